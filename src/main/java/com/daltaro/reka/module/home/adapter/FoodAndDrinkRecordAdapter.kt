/*
 * Binds tip entries into grid cells, each with an image, a name and a like count. Even positions
 * after 0 get a negative top margin. Position 0 is shown as a fixed-label card with no like icon
 * or count. When App.isVisitor is set, the like area is hidden and the name is replaced. A tap on
 * the like area reports the holder's current adapter position to the registered listener. A tap on
 * the image shows it in an ImageDisplayDialog.
 */
package com.daltaro.reka.module.home.adapter

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daltaro.reka.R
import com.daltaro.reka.module.home.model.IndexHomeModel
import com.brarafen.base.base.App
import com.brarafen.base.extension.loadRound
import com.brarafen.base.views.DimenUtils
import com.daltaro.reka.module.home.dialog.ImageDisplayDialog

class FoodAndDrinkRecordAdapter : BaseQuickAdapter<IndexHomeModel.Tips, QuickViewHolder>() {

    private var mOnItemClickCallBack: FoodAndDrinkClickListener? = null




    interface FoodAndDrinkClickListener{
        fun onItemClick(position: Int)
    }


    fun setOnItemClickCallBack(listener:FoodAndDrinkClickListener){
        this.mOnItemClickCallBack = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_food_and_drink_record, parent)
    }



    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, item: IndexHomeModel.Tips?) {
        bindItem(holder = viewHolder, position = position, item)
    }


    fun bindItem(holder: QuickViewHolder,position: Int,tips: IndexHomeModel.Tips?){


        // Positions 2, 4 and 6 get a top margin of -40dp in pixels, while 0, 1 and 3 get 0. Both
        // branches set the margin because reused holders keep their earlier layoutParams.
        if (position % 2 == 0 && position != 0){
            val llContent = holder.getView<LinearLayout>(R.id.llContent)
            // The cast requires the RecyclerView to use a GridLayoutManager. Any other manager's
            // params would throw ClassCastException.
            val params = llContent.layoutParams as GridLayoutManager.LayoutParams
            params.topMargin = -DimenUtils.dp2px(this.context, 40)
            llContent.layoutParams = params
        }else{
            val llContent = holder.getView<LinearLayout>(R.id.llContent)
            val params = llContent.layoutParams as GridLayoutManager.LayoutParams
            params.topMargin = 0
            llContent.layoutParams = params
        }

        // Visibility is set in both directions because holders are recycled between visitor and
        // non-visitor binds.
        if (App.isVisitor){
            holder.setGone(R.id.llCollect,true)
        }else{
            holder.setGone(R.id.llCollect,false)
        }


        // Position 0 takes no name or count from tips. The count text is cleared so a recycled
        // holder does not keep an old number.
        if (position == 0){
            holder.getView<TextView>(R.id.tvName).text = "热卡"
            holder.getView<TextView>(R.id.tvCollectCount).text = ""
            holder.setGone(R.id.ivCollect,true)
        }else{
            holder.setGone(R.id.ivCollect,false)

            if (App.isVisitor){
                holder.getView<TextView>(R.id.tvName).text = "热卡"
            }else{
                // Only non-visitors see the entry's own app field as the name.
                holder.getView<TextView>(R.id.tvName).text = tips!!.app
            }


            // is_like equal to 1 picks the liked icon, and any other value shows the unliked one.
            holder.getView<TextView>(R.id.tvCollectCount).text = tips!!.like_num.toString()
            if (tips.is_like == 1){
                holder.setImageResource(R.id.ivCollect,R.mipmap.icon_like)
            }else{
                holder.setImageResource(R.id.ivCollect,R.mipmap.icon_unlike)
            }


            // bindingAdapterPosition is read when the tap happens, so it follows inserts and
            // removals made after binding.
            holder.getView<LinearLayout>(R.id.llCollect).setOnClickListener{
                mOnItemClickCallBack?.let {
                    it.onItemClick(holder.bindingAdapterPosition)
                }
            }


        }


        // tips must be non-null at every position, including 0, because the image is always loaded
        // from it.
        holder.getView<ImageView>(R.id.ivContent).loadRound(tips!!.img, 20f, R.mipmap.img_default_food)

        // Each tap builds and shows a new ImageDisplayDialog. It then loads tips.img into the
        // dialog's ivImg with 31f rounding instead of the list's 20f.
        holder.getView<ImageView>(R.id.ivContent).setOnClickListener{

            val dialog: Dialog = ImageDisplayDialog(context)
            dialog.show()
            val imageView = dialog.findViewById<ImageView>(R.id.ivImg)
            imageView.loadRound(tips.img, 31f, R.mipmap.img_default_food)
        }


    }






}
