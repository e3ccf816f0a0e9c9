package com.zensavel.mobile.hireBus.datamodel

import java.io.Serializable

/**
 * An amenity that the search can be filtered by; image names its drawable.
 */
class ABHireBusAmenities(
    var amid: String? = null,
    var name: String? = null,
    var image: String? = null,
    var amenitiesSelected: Boolean = false,
) : Serializable
