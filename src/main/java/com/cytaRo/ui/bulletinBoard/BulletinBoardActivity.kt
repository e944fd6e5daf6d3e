/*
 * The post list is one ArrayList shared with the adapter, so loadPosts refills it in place and
 * then notifies the adapter. The first start and pull-to-refresh both call loadPosts. The loading
 * LiveData handed to Repository.send drives the refresh spinner. The club id comes from the saved
 * CourseInfo and is sent with the list request and with a tapped post.
 */
package com.cytaRo.ui.bulletinBoard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.cytaRo.R
import com.cytaRo.adapter.AdapterBulletinBoardListing
import com.cytaRo.databinding.ActivityBulletinBoardBinding
import com.cytaRo.models.data.BulletinBoardResponseModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.bulletinBoard.bulletinBoardDetail.BulletinBoardDetailsActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import org.json.JSONObject

/** The club's bulletin board (course menu BULLETIN_BOARD): its posts, newest first; a tap opens the post. */
class BulletinBoardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBulletinBoardBinding
    private val bulletins = ArrayList<BulletinBoardResponseModel.Record.Bulletin>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Read once, when the activity object is built. A missing CourseInfo or Club gives "", which
     * is then sent as it is.
     */
    private val clubId = CytaRoApplication.getInstance().sharedPreferences.getString("CourseInfo", null)
        ?.let { JSONObject(it).optJSONObject("Club")?.optString("ID") } ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board)
        binding.toolbar?.tvTitle?.text = getString(R.string.bulletin_board)
        binding.toolbar?.backIcon?.setOnClickListener { finish() }
        binding.rvNewsList.layoutManager = LinearLayoutManager(this)
        binding.rvNewsList.adapter = AdapterBulletinBoardListing(bulletins, object : AdapterBulletinBoardListing.OnClickListener {
            override fun onClick(position: Int) {
                // The post id is passed as a string, so id 42 becomes "42".
                startActivity(Intent(this@BulletinBoardActivity, BulletinBoardDetailsActivity::class.java)
                    .putExtra("post_id", bulletins[position].id.toString())
                    .putExtra("club_id", clubId))
            }
        })
        // The observer is tied to this activity's lifecycle, so it stops when the activity does.
        loading.observe(this) { binding.swipeRefresh.isRefreshing = it }
        binding.swipeRefresh.setOnRefreshListener { loadPosts() }
        loadPosts()
    }

    private fun loadPosts() {
        Repository.send(this, Request.Method.GET, Repository.url(Utils.URL_BASE, "Bulletin/Posts", "clubId" to clubId), loading) {
            // A null record or bulletin list gives an empty list and shows the no-record text.
            val posts = Repository.gson.fromJson(it, BulletinBoardResponseModel::class.java).record?.bulletins.orEmpty()
            bulletins.clear()
            bulletins.addAll(posts)
            binding.rvNewsList.adapter?.notifyDataSetChanged()
            binding.tvNoRecord.visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
