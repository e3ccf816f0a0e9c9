package com.zensavel.mobile.datamodel

import java.io.Serializable

/**
 * A traveller on the ticket.
 */
data class ABPassengerInfo(
    var name: String? = null,
) : Serializable
