/*
 * Shared helpers plus Robolectric tests for search, category listing, subcategory and brand
 * browsing, and information pages. openScreen builds an activity through its whole start-up and
 * settles, so a test sees the screen after its requests have been answered. nextScreen takes the
 * intent an activity started, checks its target class and opens it with openScreen. clickRow lays
 * a RecyclerView out and clicks one row's clickable view. A @Before starts the StandIn server, and
 * each test runs this chain: open, act, follow the intent, assert.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts [cls] (or the activity [intent] names) and lets the stand-in's answers arrive. */
fun <T : Activity> openScreen(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get().also { AppStart.settle() }

/** The activity [from] started last (asserted), started in turn. */
fun nextScreen(from: Activity, expected: Class<out Activity>): Activity {
    // Takes the most recently started intent off Robolectric's record of the activity, so each
    // started screen can be followed only once; nothing started fails with the source activity's
    // name.
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
    // Class names are compared as strings, so a subclass of the expected activity fails as well.
    assertEquals(expected.name, intent.component!!.className)
    @Suppress("UNCHECKED_CAST")
    return openScreen(expected as Class<Activity>, intent)
}

/** Clicks row [i] of [list] (its clickable root or first clickable child). */
fun clickRow(list: RecyclerView, i: Int) {
    // Measures and lays the list out first, because Robolectric does no layout pass by itself and
    // without one no view holder exists for the position.
    list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
    // Fails with a NullPointerException if row i was not laid out, for example when it lies beyond
    // the laid-out height.
    val row = list.findViewHolderForAdapterPosition(i)!!.itemView
    // Depth-first: the view itself if it has a click listener, otherwise the first child in order
    // that has one or contains one. A row holding a plain layout whose second child has the
    // listener yields that second child.
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { clickable(g.getChildAt(it)) }.firstOrNull() }
    // Fails if nothing in the row has a click listener.
    clickable(row)!!.performClick()
}

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * Each test starts with the StandIn server answering normally.
     */
    @Before fun server() { StandIn.start() }

    @Test fun searchSuggestsSavesAndOpensResults() {
        val search = openScreen(SearchDialogActivity::class.java)
        val field = search.searchDialogActivityBinding!!.searchEdt
        // Typing and settling lets the suggestion request for "mac" complete and fill the field's
        // adapter.
        field.setText("mac"); AppStart.settle()
        // Both the suggestions and their order are fixed by the server's answer for "mac".
        assertEquals(listOf("MacBook", "MacBook Air"), (0 until field.adapter.count).map { field.adapter.getItem(it) })
        // The keyboard's search action both saves the word and starts the results screen.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(LocalDatabase.getRecentSearches(search)!!.any { it.word == "mac" })
        val results = nextScreen(search, CategoryActivity::class.java) as CategoryActivity
        assertEquals(listOf("MacBook", "MacBook Air"), results.products.map { it.name })
        // Row 1 is the second product, MacBook Air, whose id the next assertion expects.
        clickRow(results.binding.myRecyclerView, 1)
        // Reads the started intent straight from the shadow without building the product screen;
        // only the product id extra is checked.
        assertEquals("44", shadowOf(results).nextStartedActivity.getStringExtra("idOfProduct"))
        StandIn.away({ null }) { field.setText("macb"); AppStart.settle() }   // suggestions answered with an HTTP error
        // A failed suggestion request leaves the earlier two suggestions in place instead of
        // clearing them.
        assertEquals(2, field.adapter.count)
    }

    @Test fun emptySearchIsRefused() {
        val search = openScreen(SearchDialogActivity::class.java)
        // Submits the field with no text in it.
        search.searchDialogActivityBinding!!.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Empty String", ShadowToast.getTextOfLatestToast())
        // Nothing is started for an empty query.
        assertNull(shadowOf(search).nextStartedActivity)
        // No empty or null word may appear among the saved searches.
        assertTrue(LocalDatabase.getRecentSearches(search)!!.none { it.word.isNullOrEmpty() })
    }

    @Test fun categoryListsItsProductsAndNoResultShowsMessage() {
        val byId = openScreen(CategoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java).putExtra("id", "20"))
        // A set, because only membership is checked for category 20 and not the listing order.
        assertEquals(setOf("30", "33", "42"), byId.products.map { it.productId }.toSet())
        assertEquals(View.GONE, byId.binding.errorTv.visibility)
        // A search with no matches still opens the screen; the empty case has to show the message.
        val none = openScreen(CategoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java).putExtra("search", "zzqx"))
        assertEquals(View.VISIBLE, none.binding.errorTv.visibility)
        assertEquals(none.getString(com.busdriver.andriod.R.string.no_products), none.binding.errorTv.text.toString())
    }

    @Test fun categoryTabOpensSubcategoryWhoseChildOpensProducts() {
        // A bare AppCompatActivity hosts the fragment, so only the fragment's own behaviour is
        // under test.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val box = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(box)
        // commitNow attaches the fragment at once, so its RecyclerView exists before the answers
        // settle into it.
        host.supportFragmentManager.beginTransaction().add(box.id, SubCategoryV3Theme()).commitNow(); AppStart.settle()
        val tab = box.findViewById<RecyclerView>(com.busdriver.andriod.R.id.subcategory_v3_recylcer)
        // Row 0 of the category tab must open Subcategory for category id 20.
        clickRow(tab, 0)
        val sub = nextScreen(host, Subcategory::class.java) as Subcategory
        assertEquals("20", sub.intent.getStringExtra("id"))
        val grid = sub.supportFragmentManager.fragments.filterIsInstance<SubcategoryListFragment>().single().view as RecyclerView
        // Category 20 lists three subcategories in the grid.
        assertEquals(3, grid.adapter!!.itemCount)
        // Row 2 is a subcategory with no children of its own, so it opens the product list
        // directly.
        clickRow(grid, 2)
        val products = nextScreen(sub, CategoryActivity::class.java) as CategoryActivity
        assertEquals(setOf("33", "42"), products.products.map { it.productId }.toSet())
    }

    @Test fun brandOpensItsProducts() {
        // A single brand whose image URL is built from the app's api_base_url string resource.
        val brands = arrayListOf(CarousalAdapterModel("Canon", RuntimeEnvironment.getApplication().getString(com.busdriver.andriod.R.string.api_base_url) + "image/canon.png", "9", "9"))
        val screen = openScreen(BrowerByBrands::class.java, Intent(RuntimeEnvironment.getApplication(), BrowerByBrands::class.java).putParcelableArrayListExtra("data", brands))
        // One brand passed in gives exactly one laid-out row.
        assertEquals(1, screen.findViewById<RecyclerView>(com.busdriver.andriod.R.id.brands_recyclerview).childCount)
        clickRow(screen.findViewById(com.busdriver.andriod.R.id.brands_recyclerview), 0)
        val products = nextScreen(screen, CategoryActivity::class.java) as CategoryActivity
        // Opening the brand lists only the products the server holds for it.
        assertEquals(listOf("Canon EOS 5D"), products.products.map { it.name })
    }

    @Test fun unknownInformationPageLoadsNothing() {
        val host = RuntimeEnvironment.getApplication()
        val unknown = openScreen(CMSPage::class.java, Intent(host, CMSPage::class.java).putExtra("id", "999").putExtra("title", "Gone"))
        // For an unknown page id nothing is ever passed to loadData, so Robolectric has no record
        // to return.
        assertNull(shadowOf(unknown.findViewById<android.webkit.WebView>(com.busdriver.andriod.R.id.webView)).lastLoadData)
    }
}
