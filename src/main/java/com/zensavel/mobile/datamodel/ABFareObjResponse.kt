package com.zensavel.mobile.datamodel

import java.io.Serializable

/**
 * One fare line: isInclusiveFare "1" marks a line already inside the base fare.
 */
data class ABFareObjResponse(
    var title: String,
    var amount: String,
    var value: String?,
    var isInclusiveFare: String?,
) : Serializable
