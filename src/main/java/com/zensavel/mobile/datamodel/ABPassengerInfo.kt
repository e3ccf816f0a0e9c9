package com.zensavel.mobile.datamodel

/**
 * A traveller on the ticket.
 */
data class ABPassengerInfo(
    var name: String? = null,
)
