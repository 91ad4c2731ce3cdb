/*
 * Pages through the picker's files as a preview. It reads shown and picked from
 * myPhotoPickActivity's companion and the config from myPhotoPickConfig.current, so every pick
 * made here is already in the grid's list when the grid resumes. showPage redraws the title, tick
 * and button after each page change or toggle. Only the done button sets RESULT_OK, which the grid
 * turns into finishing the pick.
 */
package com.mirodex.dr.jjsjhfzs.ui.activity.carw

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mirodex.dr.jjsjhfzs.databinding.MyActivityPhotoSelectBinding
import com.rain.crow.PhotoPick

/**
 * The picker's preview: pages through the grid's files from the one tapped, picks or unpicks
 * the one shown, and with the "done" button ends the pick (answering RESULT_OK). Back returns to
 * the grid with the picks kept.
 */
class myPhotoSelectActivity : AppCompatActivity() {
    private lateinit var binding: MyActivityPhotoSelectBinding
    private lateinit var config: myPhotoPickConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same precondition as the grid: current must be set, or the !! throws.
        config = myPhotoPickConfig.current!!
        binding = MyActivityPhotoSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val options = PhotoPick.getOptions()
        binding.toolbar.setNavigationIcon(options.backIcon)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rlToolbar.setCardBackgroundColor(ContextCompat.getColor(this, options.photoPickThemeColor))

        val files = myPhotoPickActivity.shown
        // Each page is an ImageView that the pager adds and removes; isViewFromObject matches it
        // by identity.
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount() = files.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                config.imageLoader.displayImage(this@myPhotoSelectActivity, files[position].path, image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage()
            }
        })
        // For position 0 the page does not change, so onPageSelected does not fire; the showPage
        // call at the end of onCreate covers that case.
        binding.pager.currentItem = intent.getIntExtra(myPhotoPickActivity.EXTRA_POSITION, 0)

        binding.checkbox.setOnClickListener {
            // Toggles the file on the current page with the same limit and toast as the grid.
            myPhotoPickActivity.toggle(this, files[binding.pager.currentItem].path, config.maxPickSize)
            showPage()
        }
        // The app asks for no "original" switch (showOriginal(false)).
        binding.radioButton.visibility = View.GONE
        binding.toolbarBtn.setOnClickListener {
            // The picks are already in the shared list, so only the result code is returned.
            setResult(RESULT_OK)
            finish()
        }
        showPage()
    }

    private fun showPage() {
        val files = myPhotoPickActivity.shown
        val picked = myPhotoPickActivity.picked
        binding.toolbar.title = "${binding.pager.currentItem + 1}/${files.size}"
        // isNotEmpty guards the index for an empty folder, where the title reads "1/0".
        binding.checkbox.isChecked = files.isNotEmpty() && picked.contains(files[binding.pager.currentItem].path)
        binding.toolbarBtn.text = "完成(${picked.size}/${config.maxPickSize})"
        binding.toolbarBtn.isEnabled = picked.isNotEmpty()
    }
}
