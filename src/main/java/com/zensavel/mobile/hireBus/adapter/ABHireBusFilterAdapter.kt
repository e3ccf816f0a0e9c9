/*
 * A list adapter for the hire-bus search filters that shows either bus makes or amenities as
 * checkbox rows, all read from the nested lists of the first element of the given list. Which kind
 * it shows depends on a string compared without case against two string resources; any other
 * string gives zero rows. Each time a row is bound, getView restores its checked state from the
 * selection lists held by the host activity. Clicks go to handleCheckClick, which writes back to
 * those same lists, so the adapter keeps no selection state of its own that outlives the
 * activity's.
 */
package com.zensavel.mobile.hireBus.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zensavel.mobile.DrawableRes
import com.zensavel.mobile.hireBus.ABHireBusSearchBusActivty
import com.zensavel.mobile.hireBus.datamodel.ABHireBusFilterModel
import com.zensavel.mobile.hireBus.datamodel.ABHireBusSearchFilterModel
import com.zensavel.mobile.utils.AppUtils
import com.app.abhibus.R

/**
 * The context must be an ABHireBusSearchBusActivty, because the init block casts it and throws
 * ClassCastException for any other context.
 */
class ABHireBusFilterAdapter(context: Context, hireBusFilterList: ArrayList<ABHireBusFilterModel>,isFrom:String):BaseAdapter() {
    private val context:Context
    private var filterList:ArrayList<ABHireBusFilterModel>
    private val appUtils:AppUtils
    private var filterType:String
    private val activity:ABHireBusSearchBusActivty
    /**
     * Shared between getView and handleCheckClick. A check replaces it with a new object, and an
     * uncheck points it at the existing entry in the activity's list, so the remove call in
     * handleCheckClick finds the very object that was added.
     */
    private var selectedFilter = ABHireBusSearchFilterModel()
    /**
     * A field rather than a local, so it keeps its value between clicks; each uncheck sets it to
     * the index of the last matching entry in the activity's list.
     */
    private var selectedPosition:Int = 0
    init {
        activity = context as ABHireBusSearchBusActivty
        this.context = context
        this.filterList = hireBusFilterList
        appUtils = AppUtils.getInstance()
        this.filterType = isFrom
    }

    /**
     * An empty list is ignored: the old list stays and no refresh happens.
     */
    fun updateFilterList(hireBusFilterList: ArrayList<ABHireBusFilterModel>){
        if(hireBusFilterList.size>0){
            this.filterList = hireBusFilterList
            this.notifyDataSetChanged()
        }
    }
    /**
     * The row count is the size of a nested list inside filterList[0], not the size of filterList.
     * For example, one model holding 5 bus makes, with the type bus_make, gives 5 rows.
     */
    override fun getCount(): Int {
        var size:Int = 0
        if(filterType.equals(context.getString(R.string.bus_make),true)) {
            size = if (filterList.size > 0 && filterList[0].busMakeFilterList != null) {
                filterList[0].busMakeFilterList.size
            } else {
                0
            }
        }else if(filterType.equals(context.getString(R.string.amenities),true)){
            size = if (filterList.size > 0 && filterList[0].amenitiesFilterList != null) {
                filterList[0].amenitiesFilterList.size
            } else {
                0
            }

        }
        return size
    }

    override fun getItem(position: Int): Any {
        return filterList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Uses the view holder pattern: views are looked up once at inflation and reused through the
     * row tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var rowView = convertView
        var holder: CategoryHolder
        if (rowView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            rowView = inflater.inflate(R.layout.row_filterlist_hotels, parent, false)
            holder = CategoryHolder()
            holder.checkBox = rowView.findViewById(R.id.filterCheckBox)
            holder.imageView = rowView.findViewById(R.id.filterCheckboxImageview)
            // The tint is set only at inflation, since a recycled row already carries it.
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.searchBackGround), android.graphics.PorterDuff.Mode.SRC_IN);
            rowView.tag = holder
        } else {
            holder = rowView.tag as CategoryHolder
        }
        holder.checkBox.typeface = appUtils.getTypeface()
        if(filterType.equals(context.getString(R.string.bus_make),true)) {
            // Bus make rows never show an icon.
            holder.imageView.visibility = View.GONE
            if (filterList[0].busMakeFilterList!=null && !TextUtils.isEmpty(filterList[0].busMakeFilterList[position].busMake)) {
                // API 24 and above need the flagged fromHtml overload; older versions only have
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.checkBox.text = Html.fromHtml(filterList[0].busMakeFilterList[position].busMake, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    holder.checkBox.text = Html.fromHtml(filterList[0].busMakeFilterList[position].busMake)
                }

            }
        }else if(filterType.equals(context.getString(R.string.amenities),true)) {
            if (filterList[0].amenitiesFilterList!=null && !TextUtils.isEmpty(filterList[0].amenitiesFilterList[position].name)) {
                // The icon is shown only when the amenity has an id. If its image name cannot be
                // resolved, the exception hides the icon instead of failing the row.
                if(filterList[0].amenitiesFilterList[position].amid!=null && !TextUtils.isEmpty(filterList[0].amenitiesFilterList[position].amid.toString())){
                    try {
                        holder.imageView.visibility = View.VISIBLE
                        holder.imageView.setImageResource(appUtils.getResourceId(filterList[0].amenitiesFilterList[position].image, DrawableRes::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        holder.imageView.visibility = View.GONE
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.checkBox.text = Html.fromHtml(filterList[0].amenitiesFilterList[position].name, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    holder.checkBox.text = Html.fromHtml(filterList[0].amenitiesFilterList[position].name)
                }
            }
        }
        // The listener is set again on every bind, so a recycled row's click uses the position it
        // is bound to now, not the one it was first created for.
        holder.checkBox.tag = position
        holder.checkBox.setOnClickListener { view ->
            handleCheckClick(position,view)
        }
        // Restore the checkbox state from the selections kept by the activity
        var isChecked = false
        // Entries match on name (ignoring case) and id. A "true" entry checks the row and stops
        // the loop. A "false" entry clears the flag but lets the loop go on, so for entries [A
        // false, A true] the row still ends up checked.
        if(activity.getSelectedBusMakeList()!=null && filterList[0].busMakeFilterList!=null && filterType.equals(context.getString(R.string.bus_make),true)){
            for(i in 0 until activity.getSelectedBusMakeList()!!.size){
                if(activity.getSelectedBusMakeList()!![i].filterName.equals(filterList[0].busMakeFilterList[position].busMake,true) && activity.getSelectedBusMakeList()!![i].filterId.equals(filterList[0].busMakeFilterList[position].busMakeId,true)){
                    if(activity.getSelectedBusMakeList()!![i].filterStatus.equals("true",true)){
                        selectedFilter.busMakeSelected = true
                        filterList[0].busMakeFilterList[position].busMakeSelected = true
                        isChecked = true
                        break
                    }else if(activity.getSelectedBusMakeList()!![i].filterStatus.equals("false",true)){
                        selectedFilter.busMakeSelected = false
                        filterList[0].busMakeFilterList[position].busMakeSelected = false
                    }
                }
            }
            // isChecked starts as false, so a recycled row with no "true" match is shown
            // unchecked.
            holder.checkBox.isChecked = isChecked
        }else if(activity.getSelectedAmenitiesList()!=null && filterList[0].amenitiesFilterList!=null && filterType.equals(context.getString(R.string.amenities),true)){
            for(i in 0 until activity.getSelectedAmenitiesList()!!.size){
                if(activity.getSelectedAmenitiesList()!![i].filterName.equals(filterList[0].amenitiesFilterList[position].name,true) && activity.getSelectedAmenitiesList()!![i].filterId.equals(filterList[0].amenitiesFilterList[position].amid.toString(),true)){
                    if(activity.getSelectedAmenitiesList()!![i].filterStatus.equals("true",true)){
                        selectedFilter.amenitiesSelected = true
                        filterList[0].amenitiesFilterList[position].amenitiesSelected = true
                        isChecked = true
                        break
                    }else if(activity.getSelectedAmenitiesList()!![i].filterStatus.equals("false",true)){
                        selectedFilter.amenitiesSelected = false
                        filterList[0].amenitiesFilterList[position].amenitiesSelected = false
                    }
                }
            }
            holder.checkBox.isChecked = isChecked
        }
        return rowView
    }
    // Adds or marks as removed the clicked filter in the activity's selection lists
    private fun handleCheckClick(position: Int, view:View){
        val checkBox = view as CheckBox
        // On check, one new model is added to the type-specific list and to the combined list.
        // Because it is the same object in both, later status changes show in both.
        if(checkBox.isChecked){
            selectedFilter = ABHireBusSearchFilterModel()
            selectedFilter.filterStatus = "true"
            selectedFilter.filterType = filterType
            if(filterList[0].busMakeFilterList!=null && filterType.equals(context.getString(R.string.bus_make),true)){
                selectedFilter.filterId = filterList[0].busMakeFilterList[position].busMakeId
                selectedFilter.filterName = filterList[0].busMakeFilterList[position].busMake
                selectedFilter.busMakeSelected = true
                activity.getSelectedBusMakeList()!!.add(selectedFilter)
            }else if(filterList[0].amenitiesFilterList!=null && filterType.equals(context.getString(R.string.amenities),true)){
                 selectedFilter.filterId = filterList[0].amenitiesFilterList[position].amid.toString()
                 selectedFilter.filterName = filterList[0].amenitiesFilterList[position].name
                 selectedFilter.amenitiesSelected = true
                 activity.getSelectedAmenitiesList()!!.add(selectedFilter)
            }
            activity.getSelectedFilterList()!!.add(selectedFilter)
        }else{
            // On uncheck, the scan keeps the index of the last entry whose name and id match.
            if(filterList[0].busMakeFilterList!=null && filterType.equals(context.getString(R.string.bus_make),true)){
                for(i in 0 until activity.getSelectedBusMakeList()!!.size){
                    if(activity.getSelectedBusMakeList()!![i].filterName.equals(filterList[0].busMakeFilterList[position].busMake,true) && activity.getSelectedBusMakeList()!![i].filterId.equals(filterList[0].busMakeFilterList[position].busMakeId,true)){
                        selectedPosition = i
                    }
                }
                // The entry is marked "false" rather than removed from the type-specific list, so
                // getView later finds a "false" record and leaves the row unchecked. The size
                // check avoids indexing an empty list.
                if(activity.getSelectedBusMakeList()!!.size>0) {
                    activity.getSelectedBusMakeList()!![selectedPosition].filterStatus = "false"
                    selectedFilter = activity.getSelectedBusMakeList()!![selectedPosition]
                    filterList[0].busMakeFilterList[position].busMakeSelected = false
                }
            }else if(filterList[0].amenitiesFilterList!=null && filterType.equals(context.getString(R.string.amenities),true)){
                for(i in 0 until activity.getSelectedAmenitiesList()!!.size){
                    if(activity.getSelectedAmenitiesList()!![i].filterName.equals(filterList[0].amenitiesFilterList[position].name,true) && activity.getSelectedAmenitiesList()!![i].filterId.equals(filterList[0].amenitiesFilterList[position].amid.toString(),true)){
                        selectedPosition = i
                    }
                }
                if(activity.getSelectedAmenitiesList()!!.size>0) {
                    activity.getSelectedAmenitiesList()!![selectedPosition].filterStatus = "false"
                    selectedFilter = activity.getSelectedAmenitiesList()!![selectedPosition]
                    filterList[0].amenitiesFilterList[position].amenitiesSelected = false
                }
            }
            // Removal from the combined list uses the entry object found above. This is the same
            // object added there when the filter was checked.
            activity.getSelectedFilterList()!!.remove(selectedFilter)
        }
    }

    /**
     * Caches a row's two views. Both lateinit fields are assigned only when the row is inflated.
     */
    class CategoryHolder {
        lateinit var imageView: ImageView
        lateinit var checkBox: CheckBox
    }
}
