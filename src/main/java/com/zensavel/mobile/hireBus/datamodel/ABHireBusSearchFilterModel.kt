package com.zensavel.mobile.hireBus.datamodel

/**
 * A filter the user chose; filterStatus is "true" while it is checked and "false" once unchecked.
 */
class ABHireBusSearchFilterModel(
    var filterStatus: String? = null,
    var filterType: String? = null,
    var filterId: String? = null,
    var filterName: String? = null,
    var busMakeSelected: Boolean = false,
    var amenitiesSelected: Boolean = false,
)
