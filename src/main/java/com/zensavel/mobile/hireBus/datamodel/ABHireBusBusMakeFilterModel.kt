package com.zensavel.mobile.hireBus.datamodel

import java.io.Serializable

/**
 * A bus make that the search can be filtered by; busMake may hold HTML.
 */
class ABHireBusBusMakeFilterModel(
    var busMake: String? = null,
    var busMakeId: String? = null,
    var busMakeSelected: Boolean = false,
) : Serializable
