/*
 * Renders single components in a bare ComposeView inside a Robolectric activity, then checks their
 * text, position and line wrapping through semantics. Native graphics mode gives real text
 * measurement, which the line counts depend on.
 */
package com.zensavel.mobile.view.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.AppScreens
import com.zensavel.mobile.view.components.shapes.CircleWithLineAndText
import com.zensavel.mobile.view.components.texts.CustomText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComponentsTest {
    /**
     * The content is set once the view is attached to the activity. The looper is then idled so
     * the first composition and layout have run before any node is read.
     */
    private fun compose(content: @Composable () -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent(content)
        AppScreens.idle()
        return view
    }

    /**
     * GetTextLayoutResult adds the node's current layout to the list. Exactly one layout is
     * expected, so single() fails otherwise.
     */
    private fun lineCount(view: ComposeView, text: String): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        AppScreens.node(view, text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().lineCount
    }

    @Test
    fun circleWithLineAndTextShowsItsText() {
        // Only the centre text counts as semantic text; the circle and the line add none.
        assertEquals(listOf("OR"), AppScreens.texts(compose { CircleWithLineAndText(centerText = "OR") }))
    }

    @Test
    fun customTextFallsBackForNullArguments() {
        val long = "Boarding pass validity for the whole darshan window"
        val view = compose {
            Column {
                // An explicit null modifier gets an 8 dp start offset, while an omitted modifier
                // gets none, as the bounds checks below show.
                CustomText(modifier = null, inputText = "padded", fontSize = 14.sp, color = Color.Black)
                CustomText(inputText = "plain", fontSize = 14.sp, color = Color.Black)
                // At 60 dp wide, this text wraps when maxLines is null, so null means no line
                // limit. With 1, the next text stays on one line.
                CustomText(modifier = Modifier.width(60.dp), inputText = long, fontSize = 14.sp, color = Color.Black, maxLines = null)
                // The trailing dot makes this text differ from the one above, so node() can find
                // each one separately.
                CustomText(modifier = Modifier.width(60.dp), inputText = "$long.", fontSize = 14.sp, color = Color.Black, maxLines = 1)
            }
        }
        val density = view.resources.displayMetrics.density
        // The offset is in dp, so the expected left edge in pixels is 8 × density, which is 16 at
        // density 2.
        assertEquals(8 * density, AppScreens.node(view, "padded").boundsInRoot.left, 0.5f)
        assertEquals(0f, AppScreens.node(view, "plain").boundsInRoot.left, 0.5f)
        assertTrue(lineCount(view, long) > 1)
        assertEquals(1, lineCount(view, "$long."))
    }
}
