/*
 * Shows a three-column grid of picked photos and videos, headed by an add tile that opens the
 * media picker once album permission is granted. Picker results come in through onActivityResult,
 * which merges the new local picks with the network items already held into netResourcesList. It
 * then rebuilds fileUploadBeanList in the same order and hands the list to the adapter.
 * setNetPhotoDataList seeds the grid with existing items, and the getters read back from the
 * adapter's data or filter fileUploadBeanList. saveAllFirstFrameFile reads fileUploadBeanList, so
 * it sees only what the last rebuild put there.
 */
package com.fenvaren.album.widgets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SdkVersionUtils
import com.fenvaren.album.R
import com.fenvaren.album.base.AppManager
import com.fenvaren.album.base.BaseActivity
import com.fenvaren.album.bean.LargerBean
import com.fenvaren.album.bean.ResourcesPickerBean
import com.fenvaren.album.callbacks.OnPermissionListener
import com.fenvaren.album.databinding.ViewPhotoAndVideoPickerBinding
import com.fenvaren.album.ui.activity.ShowLargerActivity
import com.fenvaren.album.ui.adapter.ResourcesPickerAdapter
import com.fenvaren.album.utils.FileUtil
import com.fenvaren.album.utils.MediaKits
import com.fenvaren.album.utils.ToastKits
import com.fenvaren.album.widgets.oss.FileUploadBean
import com.fenvaren.album.widgets.oss.OssHelper
import com.fenvaren.album.widgets.pickerPhoto.CameraHelper

/**
 * The host must forward its onActivityResult here, or picks never appear in the grid.
 */
class PhotoAndVideoPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout into this FrameLayout and binds it; declared before init, so it is ready
     * when initView runs.
     */
    private val binding: ViewPhotoAndVideoPickerBinding =
        ViewPhotoAndVideoPickerBinding.bind(inflate(context, R.layout.view_photo_and_video_picker, this))

    /**
     * 选择
     */
    lateinit var listener: OnMediaSelectListener
    /**
     * Assigned in initView during construction, so it is set before any public method can be
     * called.
     */
    private lateinit var mAdapter: ResourcesPickerAdapter

    /**
     * 查看大图回调
     */
    lateinit var onImgClickListener: OnImgClickListener

    /**
     * 移除回调
     */
    var removeCallback: ((imgUrl: String) -> Unit)? = null

    /**
     * The LocalMedia from the latest picker result, replaced wholesale on each result and passed
     * back to the picker as its preselection.
     */
    var selectedMediaList: MutableList<LocalMedia> = mutableListOf<LocalMedia>()

    /**
     * Beans built from the latest picker result only; cleared at the start of each result.
     */
    var selectedResourcesList: MutableList<ResourcesPickerBean> = mutableListOf<ResourcesPickerBean>()

    /**
     * 本地和网络文件所有集合
     */
    var fileUploadBeanList: MutableList<FileUploadBean> = mutableListOf<FileUploadBean>()

    /**
     * 本地视频第一帧
     */
    var videoFirstFrameList: MutableList<VideoFirstFrameBean> = mutableListOf<VideoFirstFrameBean>()
    /**
     * The list shown after a picker result or setNetPhotoDataList, mixing network items (isLocal
     * false) with local picks; onActivityResult reassigns it rather than mutating it.
     */
    var netResourcesList: MutableList<ResourcesPickerBean> = mutableListOf<ResourcesPickerBean>()

    init {
        initView()
    }

    /**
     * fun initialize
     * @param onConfig Function1<Config, Unit>
     */
    fun initialize(onConfig: Config.() -> Unit) {
        // Runs the block with config as receiver; for example, initialize { defaultBottomText =
        // true } gives every bean built from a later pick the defaultText.
        onConfig(config)
    }


    /**
     * Settings applied to the local beans built in onActivityResult.
     */
    class Config {
        /**
         * callbacks
         */
        var bottomLayoutClickListener: ((position: Int) -> Unit)? = null

        /**
         * 是否设置默认bottomText
         */
        var defaultBottomText = false

        /**
         * 默认bottomText名称
         */
        var defaultText = "无"
    }
    /**
     * This delegate is set up after the init block, so initView must not read config; only later
     * callbacks do.
     */
    private val config: Config by lazy { Config() }

    private fun initView() {
        mAdapter = ResourcesPickerAdapter(R.layout.item_resources_picker_content)
        binding.recyclerView.adapter = mAdapter
        //加载头部视图
        val headView = LayoutInflater.from(context).inflate(R.layout.item_resources_picker_head, null)
        //点击添加图片
        val add: RelativeLayout = headView.findViewById<RelativeLayout>(R.id.rl_content)
        // The add tile is a header, so it sits ahead of every picked item in the grid.
        mAdapter.addHeaderView(headView)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(
            XGridBuilder(context)
                .setSpacing(8f)// item 间隔
                .build()
        )

        // Acts only when a top activity exists, and casts it to BaseActivity for the permission
        // check.
        add.setOnClickListener {
            AppManager.getAppManager().topActivity?.let {
                (it as BaseActivity).checkAlbumPermission("相册授权提示", "我们需要访问您的相册，用来读取照片或视频，上传您的照片和视频。您如果拒绝授权，将无法使用上述功能。", object : OnPermissionListener {
                    override fun success() {
                        // context is cast to Activity, so this view needs an Activity context;
                        // current picks are preselected and only non-local items go in as the net
                        // list.
                        CameraHelper.selectCustomMedia(context as Activity)
                            .setSelectedList(selectedMediaList)
                            .setNetList(netResourcesList.filter { !it.isLocal }).build()
                    }

                    override fun fail() {
                        ToastKits.showShort("您未同意相册权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-幼芽时光-权限管理\"中开启对应的权限。")
                    }

                })
            }
        }

        // Only taps on the delete icon reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // Removes the tapped item from fileUploadBeanList by position, from selectedMediaList by
        // path, from the adapter and from netResourcesList, then reports its imgPath.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val photoAndDesc = mAdapter.getItem(position)
            val index = mAdapter.data.indexOf(photoAndDesc)
            if (fileUploadBeanList.isNotEmpty()) {
                fileUploadBeanList.removeAt(position)
            }
            if (selectedMediaList.isNotEmpty()) {
                // Keeps each LocalMedia whose display path differs from the bean's imgPath. The
                // path rule is the one used when the bean was built: compressPath if compressed,
                // else sandboxPath on Android Q+, else realPath. This keeps the picker from
                // preselecting the removed item next time.
                val removeAll = selectedMediaList.retainAll { localMedia: LocalMedia ->
                    (if (localMedia.isCompressed) localMedia.compressPath else if (SdkVersionUtils.isQ()) localMedia.sandboxPath else localMedia.realPath) != photoAndDesc.imgPath
                }
            }
            mAdapter.remove(photoAndDesc)
            //移除列表中图片对应得File
            if (netResourcesList.indexOf(photoAndDesc) > -1) {
                netResourcesList.removeAt(netResourcesList.indexOf(photoAndDesc))
            }
            removeCallback?.invoke(photoAndDesc.imgPath)
        }
        // A custom onImgClickListener, when set, replaces the built-in full-screen viewer.
        mAdapter.setOnItemClickListener { _, view, position ->
            if (this::onImgClickListener.isInitialized) {
                onImgClickListener.onClick(mAdapter.getItem(position), position)
            } else {
                showBigImg(position)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // 188: 图片选择请求码
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectedResourcesList.clear()
            val list: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
            selectedMediaList.clear()
            selectedMediaList.addAll(list)
            for (media in list) {
                val bean = ResourcesPickerBean()
                // A compressed pick shows its compressed file as both image and cover; otherwise
                // the Q+ sandbox copy or the real path is used.
                if (media.isCompressed) {
                    bean.imgPath = media.compressPath
                    bean.coverPath = media.compressPath
                } else {
                    val path = if (SdkVersionUtils.isQ()) media.sandboxPath else media.realPath
                    bean.imgPath = path
                    bean.coverPath = path
                }
                bean.isLocal = true
                bean.realPath = media.realPath
                bean.isVideo = FileUtil.isVideoMimeType(media.mimeType)
                // Only beans built from this result get the default text; kept earlier beans keep
                // whatever they had.
                if (config.defaultBottomText)
                    bean.bottomText = config.defaultText
                selectedResourcesList.add(bean)
            }
            // The local items shown before this result; matched later by realPath so their
            // existing bean objects are reused.
            val list1 = netResourcesList.filter { it.isLocal == true }
            //清除原来的列表
            fileUploadBeanList.clear()
            //去掉未选择取消的图片路径，同时保留之前上传的网络路径
            netResourcesList = netResourcesList.filter { it.isLocal == false }.toMutableList()
            //保留之前没有选则过的本地路径
            for (i in selectedResourcesList) {
                // Example: shown local A and B, new pick A and C gives network items, then the old
                // A bean, then a new C bean; B drops out.
                if (!list1.any { it.realPath == i.realPath }) {
                    netResourcesList.add(i)
                }
                for (i2 in list1) {
                    if (i.realPath == i2.realPath) {
                        netResourcesList.add(i2)
                    }
                }
            }
            //组装本次显示列表所有数据
            for (i in netResourcesList) {
                val fileUploadBean = FileUploadBean()
                fileUploadBean.name = FileUtil.getFileName(i.imgPath)
                fileUploadBean.path = i.imgPath
                fileUploadBeanList.add(fileUploadBean)
            }
            // The adapter is handed netResourcesList itself here, unlike setNetPhotoDataList,
            // which passes a copy.
            mAdapter.setNewInstance(netResourcesList)
            mAdapter.notifyDataSetChanged() //让适配器刷新
            //每次添加图片后回到添加的图片位置
            binding.recyclerView.scrollToPosition(mAdapter.data.size - 1)
            //接口回掉
            if (this::listener.isInitialized) {
                listener.selectedData(selectedMediaList)
            }
        }
    }

    /**
     * 设置网络图片列表
     * @param list List<ResourcesPickerBean>
     */
    fun setNetPhotoDataList(list: List<ResourcesPickerBean>) {
        // Replaces the displayed items and rebuilds fileUploadBeanList to match them.
        netResourcesList = list.toMutableList()
        fileUploadBeanList.clear()
        for (i in list) {
            val fileUploadBean = FileUploadBean()
            fileUploadBean.name = FileUtil.getFileName(i.imgPath)
            fileUploadBean.path = i.imgPath
            fileUploadBeanList.add(fileUploadBean)
        }
        // The adapter gets its own copy, separate from netResourcesList.
        mAdapter.setNewInstance(list.toMutableList())
    }


    /**
     * 获取除了网络图片之外所有文件
     * @return List<FileUploadBean>
     */
    fun getLocalFileUploadBean(): List<FileUploadBean> {
        // Paths that are not OSS URLs are treated as local files still to upload.
        return fileUploadBeanList.filter { !OssHelper.isOssUrl(it.path) }
    }

    /**
     * 获取所有显示数据,包含网络数据和本地数据
     * @return MutableList<ResourcesPickerBean>
     */
    fun getAllDataList(): MutableList<ResourcesPickerBean> {
        // Returns mAdapter.data itself rather than a copy.
        return mAdapter.data
    }

    /**
     * 获取网络图片数据
     * @return List<ResourcesPickerBean>
     */
    fun getNetPhotoDataList(): List<ResourcesPickerBean> {
        return mAdapter.data.filter { !it.isLocal }
    }

    /**
     * 获取本地图片数据
     * @return List<ResourcesPickerBean>
     */
    fun getLocalPhotoDataList(): List<ResourcesPickerBean> {
        return mAdapter.data.filter { it.isLocal }
    }

    /**
     * For callers that changed items in place, for example through getAllDataList.
     */
    fun refreshAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Passes every shown item, in adapter order, to ShowLargerActivity as LargerBean JSON, with
     * the tapped index as the start position.
     */
    private fun showBigImg(position: Int) {
        val largeList = arrayListOf<LargerBean>()
        for (it in mAdapter.data) {
            val largerBean = LargerBean()
            largerBean.path = it.imgPath
            largerBean.coverPath = it.coverPath
            largerBean.isVideo = it.isVideo
            largeList.add(largerBean)
        }
        val bundle = Bundle()
        bundle.putString("TouchImageList", GsonUtils.toJson(largeList))
        bundle.putInt("TouchImagePosition", position)
        val intent = Intent(context, ShowLargerActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Called after each picker result with that result's LocalMedia list.
     */
    interface OnMediaSelectListener {
        fun selectedData(selectedList: List<LocalMedia>)
    }

    interface OnImgClickListener {
        fun onClick(bean: ResourcesPickerBean, position: Int)
    }

    interface OnAddListener {
        fun onConfirmClick()
    }

    /**
     * Appends to videoFirstFrameList without clearing it, adding one entry per video path on each
     * call.
     */
    fun saveAllFirstFrameFile() {
        for (i in fileUploadBeanList) {
            val videoPath = i.path
            if (OssHelper.isVideo(videoPath)) {
                // The !! asserts the path is non-null; a null path that passes isVideo would throw
                // here.
                val firstFramePath: String = MediaKits.saveFirstFrameFile(context, videoPath!!)
                videoFirstFrameList.add(VideoFirstFrameBean(videoPath, firstFramePath))
            }
        }
    }


    /**
     * Pairs a local video path with the path of its saved first-frame image.
     */
    data class VideoFirstFrameBean(
        /**
         * 视频本地原路径
         */
        var videoPath: String = "",

        /**
         * 视频第一帧路径
         */
        var firstFramePath: String = ""
    )
}
