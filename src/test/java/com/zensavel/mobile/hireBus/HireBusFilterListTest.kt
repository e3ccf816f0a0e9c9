/*
 * Exercises the hire-bus filter screen through its real activity and ListView adapters.
 * Robolectric has to populate the rows before they can be read. Clicking a checkbox writes an
 * ABHireBusSearchFilterModel into the activity's lists, and getView reads those lists back to set
 * each box. The tests check both directions, the icon lookup and list replacement.
 */
package com.zensavel.mobile.hireBus

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import com.app.abhibus.R
import com.zensavel.mobile.AppScreens.hireBusFilters
import com.zensavel.mobile.AppScreens.startHireBusSearch
import com.zensavel.mobile.hireBus.adapter.ABHireBusFilterAdapter
import com.zensavel.mobile.hireBus.datamodel.ABHireBusAmenities
import com.zensavel.mobile.hireBus.datamodel.ABHireBusFilterModel
import com.zensavel.mobile.hireBus.datamodel.ABHireBusSearchFilterModel
import com.zensavel.mobile.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HireBusFilterListTest {
    /**
     * Rows exist only after populateItems. A position counts from the list's first row.
     */
    private fun row(list: ListView, position: Int): View {
        shadowOf(list).populateItems()
        return list.getChildAt(position)
    }

    private fun adapter(activity: ABHireBusSearchBusActivty, listId: Int) =
        activity.findViewById<ListView>(listId).adapter as ABHireBusFilterAdapter

    @Test
    fun checkingAndUncheckingABusMakeKeepsTheChoiceInTheActivity() {
        val activity = startHireBusSearch(hireBusFilters())
        val volvo = row(activity.findViewById(R.id.busMakeListView), 0)
        val checkBox = volvo.findViewById<CheckBox>(R.id.filterCheckBox)
        // The bold tags in the first bus make are rendered, so the label's plain text has none.
        assertEquals("Volvo", checkBox.text.toString())
        assertSame(AppUtils.getInstance().getTypeface(), checkBox.typeface)
        // Bus-make rows carry no icon, so their image view is gone.
        assertEquals(View.GONE, volvo.findViewById<ImageView>(R.id.filterCheckboxImageview).visibility)
        // Each adapter shows only its own kind from the same filter model: bus makes in one list
        // and amenities in the other.
        assertEquals(listOf("Volvo", "Scania", "Bharat Benz", "WiFi", "Blanket"),
            listOf(R.id.busMakeListView to 0..2, R.id.amenitiesListView to 0..1).flatMap { (id, rows) ->
                rows.map { row(activity.findViewById(id), it).findViewById<CheckBox>(R.id.filterCheckBox).text.toString() }
            })

        checkBox.performClick()
        // Checking the box adds exactly one entry, which keeps the raw HTML name and the type
        // label "Bus Make".
        val chosen = activity.getSelectedBusMakeList()!!.single()
        assertEquals(listOf("true", "Bus Make", "1", "<b>Volvo</b>"),
            listOf(chosen.filterStatus, chosen.filterType, chosen.filterId, chosen.filterName))
        // The same object also goes into the combined list, and nothing goes into the amenities
        // list.
        assertEquals(listOf(chosen), activity.getSelectedFilterList())
        assertTrue(activity.getSelectedAmenitiesList()!!.isEmpty())

        row(activity.findViewById(R.id.busMakeListView), 1).findViewById<CheckBox>(R.id.filterCheckBox).performClick()
        // The second bus make's entry sits after the first one's in the bus-make list.
        val scania = activity.getSelectedBusMakeList()!![1]
        // Unchecking the first bus make flips its stored status to "false" in place; it is not
        // removed from the bus-make list. It does leave the combined list, so only the second bus
        // make remains there.
        checkBox.performClick()
        assertEquals(listOf("false", "true"), listOf(chosen.filterStatus, scania.filterStatus))
        assertEquals(listOf(scania), activity.getSelectedFilterList())
    }

    @Test
    fun rowsShowTheStateKeptInTheActivity() {
        val activity = startHireBusSearch(hireBusFilters())
        val adapter = adapter(activity, R.id.busMakeListView)
        val list = activity.findViewById<ListView>(R.id.busMakeListView)
        // There are two entries for id "2", one "false" and one "true", and the row is expected to
        // be checked. Id "3" has only a "false" entry and is expected unchecked.
        activity.getSelectedBusMakeList()!!.addAll(listOf(
            ABHireBusSearchFilterModel("false", "Bus Make", "2", "Scania"),
            ABHireBusSearchFilterModel("true", "Bus Make", "2", "Scania"),
            ABHireBusSearchFilterModel("false", "Bus Make", "3", "Bharat Benz")))
        // getView is called directly, without a layout pass, so the row reflects the state set
        // above.
        val scania = adapter.getView(1, null, list)
        assertTrue(scania.findViewById<CheckBox>(R.id.filterCheckBox).isChecked)
        // Passing the row built for id "2" as convertView must reuse that view and reset its
        // checkbox for id "3", so no stale check carries over.
        val recycled = adapter.getView(2, scania, list)
        assertSame(scania, recycled)
        assertFalse(recycled.findViewById<CheckBox>(R.id.filterCheckBox).isChecked)
    }

    @Test
    fun amenityIconShownOnlyWhenTheAppHasIt() {
        // The second image name matches no drawable. Its row must hide the icon instead of
        // failing.
        val filters = arrayListOf(ABHireBusFilterModel(amenitiesFilterList = arrayListOf(
            ABHireBusAmenities("11", "WiFi", "ic_mobile_icon"), ABHireBusAmenities("12", "Blanket", "no_such_icon"))))
        val list = startHireBusSearch(filters).findViewById<ListView>(R.id.amenitiesListView)
        val wifi = row(list, 0).findViewById<ImageView>(R.id.filterCheckboxImageview)
        // A known image name gives a visible icon with a drawable loaded.
        assertEquals(View.VISIBLE, wifi.visibility)
        assertNotNull(wifi.drawable)
        assertEquals(View.GONE, row(list, 1).findViewById<ImageView>(R.id.filterCheckboxImageview).visibility)
    }

    @Test
    fun updatesWithRowsReplaceThemAndUnknownListsHaveNone() {
        val activity = startHireBusSearch(hireBusFilters())
        val adapter = adapter(activity, R.id.busMakeListView)
        // An empty update keeps the three existing rows; it does not clear them.
        adapter.updateFilterList(arrayListOf())
        assertEquals(3, adapter.count)
        // An update that carries one bus make replaces the rows, leaving one.
        adapter.updateFilterList(arrayListOf(ABHireBusFilterModel(hireBusFilters()[0].busMakeFilterList.take(1).toCollection(ArrayList()))))
        assertEquals(1, adapter.count)
        // A section label that matches neither kind of filter gives no rows.
        assertEquals(0, ABHireBusFilterAdapter(activity, hireBusFilters(), "Hotels").count)
    }
}
