package lorvilia.opencart.mobikul

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/** The product page's image pager. */
class ExtendedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
