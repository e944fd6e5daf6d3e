/*
 * Reads post_id and club_id, asks Bulletin/PostDetails for that post and shows each returned
 * bulletin as one page of the view pager. Back, from the toolbar or the system, goes through
 * onBackPressed. It returns normally, unless a push notification opened this screen from the
 * background; then it starts the course home in place of this screen.
 */
package com.cytaRo.ui.bulletinBoard.bulletinBoardDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.cytaRo.R
import com.cytaRo.databinding.ActivityBulletinBoardDetailsBinding
import com.cytaRo.databinding.ItemViewPagerBinding
import com.cytaRo.models.data.BulletinBoardResponseModel
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository

/**
 * One bulletin board post (extras post_id, club_id; from the board or, with notification and
 * fromBackground, from a "Bulitin_Board_Create" push): its image, title, author, time and text.
 */
class BulletinBoardDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBulletinBoardDetailsBinding
    private var fromBackground = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_details)
        // Both extras must be true; either one alone keeps normal back behaviour.
        fromBackground = intent.getBooleanExtra("notification", false) && intent.getBooleanExtra("fromBackground", false)
        binding.toolbar?.tvTitle?.text = getString(R.string.bulletin_board)
        // The toolbar arrow takes the same path as system back.
        binding.toolbar?.backIcon?.setOnClickListener { onBackPressed() }

        val url = Repository.url(Utils.URL_BASE, "Bulletin/PostDetails",
            "id" to intent.getStringExtra("post_id"), "clubId" to intent.getStringExtra("club_id"))
        Repository.send(this, Request.Method.GET, url, null) {
            val posts = Repository.gson.fromJson(it, BulletinBoardResponseModel::class.java).record?.bulletins.orEmpty()
            // Each answer gets a new adapter, and an empty answer shows no pages.
            binding.viewPager.adapter = PostAdapter(posts)
        }
    }

    override fun onBackPressed() {
        if (fromBackground) {
            // Starts the course home and then finishes, so leaving a post opened from a
            // notification lands on the course home.
            startActivity(Intent(this, CourseKotlinActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private class PostAdapter(val posts: List<BulletinBoardResponseModel.Record.Bulletin>) :
        RecyclerView.Adapter<PostAdapter.Holder>() {
        class Holder(val binding: ItemViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * executePendingBindings applies the post now rather than on the next frame, so a
             * reused page never shows the previous post.
             */
            holder.binding.setBulletinModel(posts[position])
            holder.binding.executePendingBindings()
            /**
             * The description is HTML; a null description loads an empty page.
             */
            holder.binding.webViewDetails.loadDataWithBaseURL(null, posts[position].postDescription ?: "", "text/html", "utf-8", null)
        }

        override fun getItemCount() = posts.size
    }
}
