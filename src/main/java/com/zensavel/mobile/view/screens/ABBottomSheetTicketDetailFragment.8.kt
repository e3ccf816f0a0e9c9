package com.zensavel.mobile.view.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.adapter.AdapterCallback
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.customText
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {
    private lateinit var ticketDetails: TicketDetailsModel
    private lateinit var ticketTitle: String
    private var adapter: AdapterCallback? = null
    private val viewModel: MyViewModel by viewModel()

    @Composable
    private fun fareDetail(title: String?, value: String?, color: Color) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title shows as empty text.
                customText(
                    modifier = Modifier.padding(top = 7.dp),
                    title.orEmpty(),
                    15.sp,
                    textColor = colorResource(R.color.assured_black_color_text),
                    textType = FontWeight.Medium
                )

                // The amount shows as the rupee string, a space, then the value. A null value
                // leaves only the prefix and the space.
                customText(
                    modifier = Modifier.padding(top = 7.dp),
                    title = getString(R.string.rupee_string).plus(" ").plus(value.orEmpty()),
                    fontSize = 15.sp,
                    textColor = color,
                    textType = FontWeight.Medium
                )
            }
        }
    }

    @Composable
    private fun renderFareView(model: TicketDetailsModel) {
        val inclusiveFareDetailsList = model.inclusiveFareDetailsList

        Column(
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(10.dp))
            LazyColumn {
                // A null fare list renders no rows, but the spacers and line still show.
                items(inclusiveFareDetailsList.orEmpty()) { fareObj ->
                    fareDetail(
                        fareObj.title,
                        fareObj.value,
                        colorResource(R.color.assured_black_color_text)
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            horizontalLine()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement AdapterCallback, the cast throws and is caught, so
            // adapter stays null.
            adapter = context as AdapterCallback?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect if it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        // onCreateView reads both lateinit fields, so they must be assigned here. If this block
        // throws before they are set, reading them later fails.
        try {
            val bundle = arguments
            // If the "ticketDetails" argument is missing, an empty model is used so the sheet
            // still renders.
            ticketDetails =
                bundle?.getParcelable("ticketDetails") ?: TicketDetailsModel()

            ticketTitle = bundle?.getString("type").orEmpty()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A tap outside the sheet dismisses it.
        if (this.dialog is BottomSheetDialog) {
            this.dialog?.setCanceledOnTouchOutside(true)
        }
        val view = inflater.inflate(R.layout.abbottom_ticket_details, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.ticketDetailsView)
        composeView.setContent {
            // Only the exact type "fareData" shows the fare breakdown. Any other value, including
            // a missing argument, shows trip details.
            if (ticketTitle == "fareData") {
                fareDetailsBottomSheet(ticketDetails)
            } else {
                makeTripDetailsBottomSheet(ticketDetails, viewModel)
            }
        }
        return view
    }
}
