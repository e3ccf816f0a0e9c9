/*
 * Starts the real activities under Robolectric with Intents built as the app builds them, supplies
 * fixed sample tickets and filters, and reads or drives Compose UI through its semantics tree.
 * Compose roots are found by walking the views under a window's decor view. Every unmerged
 * semantics node under each root is then listed depth-first, so texts come out in tree order.
 * After every action, idle runs the main looper so that fragment transactions and recomposition
 * have finished before anything is read.
 */
package com.zensavel.mobile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zensavel.mobile.datamodel.ABFareObjResponse
import com.zensavel.mobile.datamodel.ABPassengerInfo
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.hireBus.ABHireBusSearchBusActivty
import com.zensavel.mobile.hireBus.datamodel.ABHireBusAmenities
import com.zensavel.mobile.hireBus.datamodel.ABHireBusBusMakeFilterModel
import com.zensavel.mobile.hireBus.datamodel.ABHireBusFilterModel
import com.zensavel.mobile.view.screens.ABBottomSheetTicketDetailFragment
import com.zensavel.mobile.view.screens.TicketDetailsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app's two screens under Robolectric, as the host would, with sample data, and reads
 * what they show: the texts of a Compose tree, in order, through its semantics.
 */
object AppScreens {
    /**
     * Runs every task queued on the main looper. Showing a fragment and recomposing are queued,
     * not immediate, so this is needed before the screen can be read.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A round trip with darshan data, two passengers, and seats on each leg. Its fare lists mix
     * the cases the fare tests check: lines marked "1" as inclusive, a net-payable
     * original-payment line, and additional lines marked "0", "1" or nothing. The additional lines
     * also include a zero amount and a title ending in "(inclusive)".
     */
    fun roundTripTicket() = TicketDetailsModel(
        mobileNo = "9876543210", email = "asha@example.com",
        busPartner = "Orange Travels", serviceNo = "1234", busType = "AC Sleeper",
        boardingPoint = "Ameerpet", boardingPlace = "Hyderabad", boardingTime = "21:30", boardingDate = "12 Jan",
        droppingPoint = "Majestic", droppingPlace = "Bengaluru", droppingTime = "06:15", droppingDate = "13 Jan",
        totalFare = "2450",
        passengers = arrayListOf(ABPassengerInfo("Asha Rao"), ABPassengerInfo("Ravi Rao")),
        seatList = arrayListOf("L1", "L2"), returnSeatList = arrayListOf("U5", "U6"),
        inclusiveFareDetailsList = listOf(fare("Base Fare", "2000", "1"), fare("GST", "100", "1")),
        netPayableList = listOf(fare("Original Mode of payment (Net payable)", "2450"), fare("Wallet", "200")),
        discountFareDetailsList = listOf(fare("Coupon Discount", "150"), fare("Offer Discount", "50")),
        fareDetailsList = listOf(fare("Assured Service", "49", "0"), fare("Free Cancellation", "99"),
            fare("Toll Charges (inclusive)", "20"), fare("Reservation Fee", "30", "1"),
            fare("Service Charge", "0"), fare("Insurance", "15")),
        returnBusPartner = "Green Line", returnServiceNo = "5678", returnBusType = "Non-AC Seater",
        returnBoardingPoint = "Majestic", returnBoardingPlace = "Bengaluru", returnBoardingTime = "22:00",
        returnBoardingDate = "15 Jan", returnDroppingPoint = "Ameerpet", returnDroppingPlace = "Hyderabad",
        returnDroppingTime = "07:00", returnDroppingDate = "16 Jan", returnEnable = true,
        darshanSlot = "10:00 AM, 2 ticket(s)", darshanBoardingPoint = "Alipiri", darshanDroppingPoint = "Tirumala",
        darshanBoardingTirupathiPassValidity = "12 Jan 2027", darshanBoardingTirumalaPassValidity = "13 Jan 2027",
    )

    /**
     * value is set equal to amount. isInclusiveFare stays null unless it is given, and the fare
     * sheet lists such a line as chargeable.
     */
    fun fare(title: String, amount: String, isInclusiveFare: String? = null) =
        ABFareObjResponse(title, amount, amount, isInclusiveFare)

    /** Starts the ticket activity with the ticket (and type) as its Intent's extras; returns its sheet. */
    fun showTicketSheet(ticket: TicketDetailsModel, type: String? = null): ABBottomSheetTicketDetailFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity::class.java)
            .putExtra("ticketDetails", ticket)
        if (type != null) intent.putExtra("type", type)
        val activity = Robolectric.buildActivity(TicketDetailsActivity::class.java, intent).setup().get()
        // show only commits the fragment transaction. Idling runs it, so findFragmentByTag can
        // find the sheet.
        idle()
        // This is the same tag that TicketDetailsActivity passes to show.
        return activity.supportFragmentManager.findFragmentByTag("ticketDetails") as ABBottomSheetTicketDetailFragment
    }

    /**
     * The sheet draws in its own dialog window, not in the activity's window, so texts are read
     * from the dialog's decor view. requireDialog throws if the sheet has no dialog.
     */
    fun sheetTexts(sheet: ABBottomSheetTicketDetailFragment) = texts(sheet.requireDialog().window!!.decorView)

    /**
     * One filter model with three bus makes and two amenities. The first bus make is wrapped in
     * HTML bold tags, and its row is expected to show it as plain text.
     */
    fun hireBusFilters() = arrayListOf(ABHireBusFilterModel(
        arrayListOf(ABHireBusBusMakeFilterModel("<b>Volvo</b>", "1"), ABHireBusBusMakeFilterModel("Scania", "2"),
            ABHireBusBusMakeFilterModel("Bharat Benz", "3")),
        arrayListOf(ABHireBusAmenities("11", "WiFi", "ic_mobile_icon"), ABHireBusAmenities("12", "Blanket", "ic_email_icon")),
    ))

    /**
     * Returns the resumed activity. The list rows exist only once a caller populates them.
     */
    fun startHireBusSearch(filters: ArrayList<ABHireBusFilterModel>): ABHireBusSearchBusActivty {
        val intent = Intent(RuntimeEnvironment.getApplication(), ABHireBusSearchBusActivty::class.java)
            .putExtra("filterList", filters)
        return Robolectric.buildActivity(ABHireBusSearchBusActivty::class.java, intent).setup().get()
    }

    /**
     * Walks the view tree depth-first. A Compose host is taken as a root and not searched further,
     * and any other leaf view adds nothing.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes first, then each child's subtree. This fixes the order in which
     * texts() returns parent and child texts.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Unmerged nodes keep each Text separate, so a row holding two texts gives two entries, not
     * one merged node.
     */
    private fun allNodes(view: View) = composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * A node may hold several text pieces; they are joined with no separator. A node without Text
     * gives null, which texts() drops.
     */
    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Every text shown under the view, in the order of the Compose tree. */
    fun texts(view: View): List<String> = allNodes(view).mapNotNull { textOf(it) }

    /** The node that shows exactly this text. */
    fun node(view: View, text: String): SemanticsNode = allNodes(view).first { textOf(it) == text }

    /** Clicks the innermost clickable that shows the text (or shows no text, for null), then idles. */
    fun click(view: View, text: String?) {
        // Keeps the clickable nodes whose subtree shows the text, or shows no text at all when
        // text is null, and picks the one with the fewest texts, which is the innermost. For
        // example, both the "Return" tab and any clickable container above it match "Return"; the
        // tab shows only that one text, so the tab is chosen. minBy throws if nothing matches.
        val target = allNodes(view)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { it to nodes(it).mapNotNull { n -> textOf(n) } }
            .filter { (_, shown) -> if (text == null) shown.isEmpty() else text in shown }
            .minBy { it.second.size }.first
        // Invokes the semantics click action directly instead of sending touch events; the !!
        // fails if the action carries no lambda.
        target.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the resulting recomposition or dismissal run before the caller reads the screen
        // again.
        idle()
    }
}
