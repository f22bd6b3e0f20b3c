/*
 * Shows the user's invited friends. On creation it posts the token and a page number to the
 * share-user list endpoint. The reply either fills the RecyclerView through InviteAdapter or swaps
 * in the empty layout. Each callback first checks that the activity is not finishing or destroyed
 * before touching views. A network failure shows a toast and the empty layout; a server-side
 * failure shows only the returned message.
 */
package com.daltaro.reka.module.self.act

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltaro.reka.R
import com.daltaro.reka.config.ConfigServerInterface
import com.daltaro.reka.databinding.ActInviteListBinding
import com.daltaro.reka.module.self.adapter.InviteAdapter
import com.daltaro.reka.module.self.model.InviteListModel
import com.dylanc.longan.startActivity
import com.brarafen.base.base.App
import com.brarafen.base.base.BaseAct
import com.brarafen.base.net.CallBack
import com.brarafen.base.net.OkHttpUtils
import com.brarafen.base.utils.log.KLog
import okhttp3.Response
import app.toast.ToastHelper

class InviteListAct : BaseAct<ActInviteListBinding>(
    showTitle = true,
    statusBarDark = true
) {

    /**
     * Starts at 1 and is only read once in initViews, so a single page is requested.
     */
    private var currentPage = 1
    private val adapter = InviteAdapter()

    override fun initViews() {
        showTitleLeftBtn()
        setTitle("邀请列表")
        baseBinding.llParentView.setBackgroundResource(R.mipmap.icon_invite)

        childBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        childBinding.recyclerView.adapter = adapter

        // The list is loaded once, when the views are set up.
        loadInviteList(currentPage)
    }

    /**
     * The page number is sent as current_page. The response is handled on the activity through the
     * anonymous CallBack.
     */
    private fun loadInviteList(page: Int) {
        val param = HashMap<String, Any>()
        param["token"] = App.token
        param["current_page"] = page

        KLog.d("InviteListAct", "请求邀请列表，page: $page")

        OkHttpUtils.post(
            true, this,
            ConfigServerInterface.GETSHAREUSERLIST, param,
            object : CallBack<InviteListModel>() {
                override fun onError(response: Response?, e: Exception?) {
                    // The check stops toasts and view changes after the user has left the screen.
                    if (!isFinishing && !isDestroyed) {
                        KLog.e("InviteListAct", "获取邀请列表失败", e)
                        ToastHelper.show(this@InviteListAct, "网络连接失败，请检查网络后重试")
                        // 如果接口失败，可以显示空页面
                        showEmptyState()
                    }
                }

                override fun onSuccess(response: Response?, result: InviteListModel) {
                    if (!isFinishing && !isDestroyed) {
                        // On isSuccess false, only the server message is shown and the visible
                        // views stay as they were.
                        if (result.isSuccess) {
                            val data = result.data
                            KLog.d("InviteListAct", "邀请列表数量: ${data.list.size}")
                            // An empty list is shown the same way as a failed request: the
                            // RecyclerView is hidden and llEmpty is shown.
                            if (data.list.isEmpty()) {
                                showEmptyState()
                            } else {
                                showListData(data.list)
                            }
                        } else {
                            ToastHelper.show(this@InviteListAct, result.msg)
                        }
                    }
                }
            }
        )
    }

    /**
     * Hides the list and shows the placeholder. It is shared by the error path and the
     * empty-result path.
     */
    private fun showEmptyState() {
        childBinding.recyclerView.visibility = View.GONE
        childBinding.llEmpty.visibility = View.VISIBLE
    }

    /**
     * Restores the list's visibility before submitting, because an earlier empty state may have
     * hidden it.
     */
    private fun showListData(list: List<InviteListModel.InvitedFriend>) {
        childBinding.recyclerView.visibility = View.VISIBLE
        childBinding.llEmpty.visibility = View.GONE
        adapter.submitList(list)
    }

    override fun createChildBinding(): ActInviteListBinding {
        return ActInviteListBinding.inflate(layoutInflater)
    }

    companion object {
        fun start() {
            startActivity<InviteListAct>()
        }
    }
}
