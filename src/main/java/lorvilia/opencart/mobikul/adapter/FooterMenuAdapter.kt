/*
 * Lists footer menu entries in a RecyclerView, one row per entry, showing its title and first
 * character. Tapping the title opens the CMSPage activity with the entry's title and id as the
 * "title" and "id" extras.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.binding.FooterMenuLayoutBinding
import lorvilia.opencart.mobikul.model.GetHomePage.FooterMenu

class FooterMenuAdapter(val mContext: Context, val footerMenu: ArrayList<FooterMenu>) : RecyclerView.Adapter<FooterMenuAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = FooterMenuLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.binding.titleText.text = footerMenu[position].title
        // Shows the first character of the trimmed title
        holder.binding.codeText.text = footerMenu[position].title?.trim()?.toCharArray()?.get(0).toString()
        holder.binding.titleText.setOnClickListener {
            val cmsIntent = Intent(mContext, CMSPage::class.java)
            cmsIntent.putExtra("title", footerMenu[position]?.title)
            cmsIntent.putExtra("id", footerMenu[position].id)
            mContext.startActivity(cmsIntent)
        }
        // Applies the new text right away so a recycled row doesn't briefly show the previous
        // entry.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // The count comes from the list passed in, so later changes to it only appear after a
        // notify call.
        return footerMenu.size
    }

    class MyHolder(val binding: FooterMenuLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
