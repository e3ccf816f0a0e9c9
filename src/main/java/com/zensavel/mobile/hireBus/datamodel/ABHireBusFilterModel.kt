package com.zensavel.mobile.hireBus.datamodel

import java.io.Serializable

/**
 * The filters offered on the hire-bus search: bus makes and amenities.
 */
class ABHireBusFilterModel(
    var busMakeFilterList: ArrayList<ABHireBusBusMakeFilterModel> = arrayListOf(),
    var amenitiesFilterList: ArrayList<ABHireBusAmenities> = arrayListOf(),
) : Serializable
