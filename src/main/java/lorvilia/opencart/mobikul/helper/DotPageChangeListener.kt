/*
 * Keeps a row of indicator dots in step with a ViewPager: on each page selection, one dot gets the
 * selected drawable and the rest get the unselected one.
 */
package lorvilia.opencart.mobikul.helper

import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.busdriver.andriod.R

/** Marks the dot of the selected page of a slider. */
class DotPageChangeListener(private val images: Array<String?>, private val dots: Array<ImageView?>) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        for (i in dots.indices)
            // Positions wrap by dots.size: with 5 dots, page 7 marks dot 2. With no dots the loop
            // never runs, so the modulo is never reached.
            dots[i]?.setBackgroundResource(if (i == position % dots.size) R.drawable.selected_dot_icon else R.drawable.unselected_dot_icon)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
