/*
 * Builds a two-column grid of subcategory tiles from the categories given to createFragment. Each
 * category is turned into a tile once, for the row binding. A tap maps the tile back to its
 * category by position and opens either another subcategory screen or the product list.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.binding.SubCategoryGridBinding
import lorvilia.opencart.mobikul.binding.SubcategoryFragmentListBinding
import lorvilia.opencart.mobikul.handlers.SubCategoryGridHandler
import lorvilia.opencart.mobikul.model.SubcategoryModel.Category
import lorvilia.opencart.mobikul.model.SubCategoryData.Category as Tile

/** Makes the fragment that lists a category's subcategories (Subcategory screen). */
object CategoryFragmentFactory {
    /**
     * categories must be set before the view is created, because onCreateView reads it only once.
     */
    fun createFragment(categories: ArrayList<Category>): Fragment = SubcategoryListFragment().also { it.categories = categories }
}

/** A two-column grid of subcategory tiles; a tile opens the products of its category (its `path`), or its children (viewAll). */
class SubcategoryListFragment : Fragment() {
    var categories = ArrayList<Category>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubcategoryFragmentListBinding.inflate(inflater, container, false)
        val tiles = categories.map { Tile(it.name, it.image, it.dominantColor) }
        val handler = SubCategoryGridHandler { tile ->
            val category = categories[tiles.indexOf(tile)]
            // viewAll categories open Subcategory to go one level down; others open the product
            // list with the category's path as the "id" extra. The name is sent in both "name" and
            // "CATEGORY_NAME".
            startActivity(Intent(activity, if (category.viewAll) Subcategory::class.java else CategoryActivity::class.java).putExtra("id", category.path)
                .putExtra("name", category.name).putExtra("CATEGORY_NAME", category.name).putExtra("image", category.image).putExtra("dominant", category.dominantColor))
        }
        binding.list.layoutManager = GridLayoutManager(activity, 2)
        binding.list.adapter = object : RecyclerView.Adapter<TileHolder>() {
            override fun getItemCount() = tiles.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TileHolder(SubCategoryGridBinding.inflate(inflater, parent, false))
            override fun onBindViewHolder(holder: TileHolder, position: Int) {
                val row = holder.binding
                row.setHandler(handler)
                row.setItem(tiles[position])
                row.executePendingBindings()
            }
        }
        return binding.getRoot()
    }

    class TileHolder(val binding: SubCategoryGridBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
