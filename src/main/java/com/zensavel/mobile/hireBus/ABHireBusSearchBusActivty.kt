/*
 * Shows two checkbox lists built from one Intent extra, and owns the three selection lists that
 * the list adapters read and fill as boxes are ticked. onCreate sets up AppUtils first, because
 * the rows take their font from it, and then gives both adapters the same filter list. Each
 * adapter also gets a section label, which decides the kind of filter it shows. The getters return
 * the live lists, not copies, so whatever a caller adds is what the rows read back.
 */
package com.zensavel.mobile.hireBus

import android.app.Activity
import android.os.Bundle
import android.widget.ListView
import com.app.abhibus.R
import com.zensavel.mobile.hireBus.adapter.ABHireBusFilterAdapter
import com.zensavel.mobile.hireBus.datamodel.ABHireBusFilterModel
import com.zensavel.mobile.hireBus.datamodel.ABHireBusSearchFilterModel
import com.zensavel.mobile.utils.AppUtils

/**
 * Hire-bus search filters: the bus makes and the amenities of the Intent's "filterList", each in a
 * list of checkboxes. The choices are kept here, for the adapters to read and fill.
 */
class ABHireBusSearchBusActivty : Activity() {
    /**
     * Checked bus makes and amenities are kept in separate lists. In the tests, an unchecked entry
     * stays in its own list with status "false".
     */
    private val selectedBusMakeList = ArrayList<ABHireBusSearchFilterModel>()
    private val selectedAmenitiesList = ArrayList<ABHireBusSearchFilterModel>()
    /**
     * Choices of either kind that are currently checked; the tests expect an entry to leave this
     * list when its box is unchecked.
     */
    private val selectedFilterList = ArrayList<ABHireBusSearchFilterModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any row is built, so the checkboxes get the app font rather than a null
        // typeface.
        AppUtils.getInstance().init(this)
        setContentView(R.layout.activity_hire_bus_search)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val filterList = intent.getSerializableExtra("filterList") as? ArrayList<ABHireBusFilterModel> ?: arrayListOf()
        findViewById<ListView>(R.id.busMakeListView).adapter =
            ABHireBusFilterAdapter(this, filterList, getString(R.string.bus_make))
        findViewById<ListView>(R.id.amenitiesListView).adapter =
            ABHireBusFilterAdapter(this, filterList, getString(R.string.amenities))
    }

    fun getSelectedBusMakeList(): ArrayList<ABHireBusSearchFilterModel>? {
        return selectedBusMakeList
    }

    fun getSelectedAmenitiesList(): ArrayList<ABHireBusSearchFilterModel>? {
        return selectedAmenitiesList
    }

    fun getSelectedFilterList(): ArrayList<ABHireBusSearchFilterModel>? {
        return selectedFilterList
    }
}
