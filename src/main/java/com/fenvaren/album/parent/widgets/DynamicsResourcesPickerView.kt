/*
 * Shows up to nine picked photos and videos in a three-column grid whose items can be dragged to
 * reorder, with a footer tile that opens the media picker whenever the list is below the limit.
 * Picker results come back through onActivityResult. CHOOSE_REQUEST rebuilds the list, reusing
 * existing beans by realPath and reporting dropped paths through removeCallback, while crop, trim
 * and cover results edit matching beans in place through replaceResources. selectedLocalMediaMap,
 * keyed by each bean's realPath, links beans back to the LocalMedia they came from, so the picker
 * reopens with the same selection in the current grid order. Hosts load server items with
 * setNetNewInstance and read the final list with getAllDataList.
 */
package com.fenvaren.album.parent.widgets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.adapter.DynamicsPickerAdapter
import app.binding.ActivityPreviewBinding
import app.binding.FrameRecyclerBinding
import app.listener.DragSortCallback
import app.listener.PermissionListener
import app.listener.SingleClickListener
import app.listener.SingleItemChildClickListener
import app.listener.SingleItemClickListener
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.fenvaren.album.parent.R
import com.fenvaren.album.parent.base.ActivityStack
import com.fenvaren.album.parent.base.BaseActivity
import com.fenvaren.album.parent.bean.DynamicsResourcesPickerBean
import com.fenvaren.album.parent.bean.LargerBean
import com.fenvaren.album.parent.ui.activity.ShowLargerActivity
import com.fenvaren.album.parent.utils.FileUtil
import com.fenvaren.album.parent.utils.MediaKits
import com.fenvaren.album.parent.utils.ToastKits
import com.fenvaren.album.parent.widgets.oss.OssHelper
import com.fenvaren.album.parent.widgets.pickerPhoto.CameraHelper
import com.gowtham.library.utils.TrimVideo
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.luck.picture.lib.basic.PictureSelector
import java.util.Arrays

/**
 * Desc:相册选择器--动态发布用
 */
class DynamicsResourcesPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**绑定布局*/
    private lateinit var binding: FrameRecyclerBinding

    /**图片适配器*/
    private lateinit var dynamicsResourcesAdapter: DynamicsPickerAdapter

    /**添加图片*/
    private lateinit var mFootBinding: ActivityPreviewBinding

    /** 图片PickerMap*/
    internal val selectedLocalMediaMap = LinkedHashMap<String, LocalMedia>()

    /** 图片最大数量*/
    internal val selectMaxSize = 9

    /**
     * Receives the realPaths of items that leave the list. A tapped delete button sends one path,
     * and a CHOOSE_REQUEST result sends every old path the new selection dropped. It is not called
     * when nothing was removed.
     */
    var removeCallback: ((List<String>) -> Unit)? = null

    /**
     * Created on first access, which initialize triggers, so the host's settings block runs
     * against this single instance.
     */
    private val config: Config by lazy { Config() }

    /**
     * The layout must be inflated into this view before binding and initView run, because initView
     * reads binding and every public method depends on the adapter it creates.
     */
    init {
        inflate(context, R.layout.view_layout, this)
        binding = FrameRecyclerBinding.bind(rootView)
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // getAllDataList reads this adapter directly, so every method that lists items relies on
        // initView having run first.
        dynamicsResourcesAdapter = DynamicsPickerAdapter(R.layout.picker_item_layout)
        binding.recyclerList.adapter = dynamicsResourcesAdapter
        // This one footer root is the only footer instance; later code removes it and adds it back
        // rather than inflating a new one.
        mFootBinding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(R.layout.foot_layout, null)
        )!!
        dynamicsResourcesAdapter.addFooterView(mFootBinding.root)
        binding.recyclerList.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerList.addItemDecoration(
            XGridBuilder(context).setSpacing(8f).build()
        )
        // Swiping is off, but ItemTouchHelper, driven by a DragSortCallback that holds the
        // adapter, still handles drag gestures. The resulting order is what getAllDataList returns
        // and what numbers the picker's preselection.
        dynamicsResourcesAdapter.draggableModule.isSwipeEnabled = false
        val callback = DragSortCallback()
        callback.setAdapter(dynamicsResourcesAdapter)
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerList)
        // A footer tap goes through the top activity's album permission check. The cast assumes
        // that activity is a BaseActivity, and the safe call does nothing when there is no top
        // activity.
        mFootBinding.container.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                ActivityStack.getInstance().topActivity?.apply {
                    (this as BaseActivity<*>).checkAlbumPermission(
                        "相册和存储授权提示",
                        "我们需要存储和相册权限来访问您的相册，用来读取照片或视频，上传您的照片和视频。您如果拒绝授权，将无法使用上述功能。",
                        object : PermissionListener {
                            override fun fail() {
                                ToastKits.showShort("您未同意相册或存储权限授权，将无法使用上述功能。如需使用上述功能,请在\"设置-应用设置-成长相册-权限管理\"中开启对应的权限。")
                            }

                            // Builds the preselected list in the current grid order, so the picker
                            // reopens numbered to match. Three items in the grid become num 1, 2
                            // and 3 whether or not they came from an earlier pick.
                            override fun success() {
                                val list = arrayListOf<LocalMedia>()
                                val allData = getAllDataList()
                                if (!CollectionUtils.isEmpty(allData)) {
                                    allData.indices.forEach {
                                        val resources = allData[it]
                                        // Items from the last pick are found by realPath and
                                        // reused. Items loaded from the server, or items whose
                                        // entry was cleared, fall to the branch that synthesizes a
                                        // checked LocalMedia.
                                        val localMedia = selectedLocalMediaMap[resources.realPath]
                                        if (localMedia != null) {
                                            localMedia.num = it + 1
                                            list.add(localMedia)
                                        } else {
                                            val newLocal = LocalMedia()
                                            when {
                                                // When OssHelper.isOssUrl accepts the realPath, the
                                                // fixed URL prefix is put back on all three paths.
                                                // This reverses the stripping onActivityResult does
                                                // before it matches picker results against beans.
                                                OssHelper.isOssUrl(resources.realPath) -> {
                                                    newLocal.path =
                                                        "https://cdn.example" + resources.realPath
                                                    newLocal.realPath =
                                                        "https://cdn.example" + resources.realPath
                                                    newLocal.originalPath =
                                                        "https://cdn.example" + resources.realPath
                                                }
                                                // A sandboxed bean keeps the source file in
                                                // localRealPath and the sandbox copy in realPath.
                                                // This branch hands them back to the picker in the
                                                // same split that createDynamicsResourcesPickerData
                                                // made.
                                                resources.isToSandboxPath -> {
                                                    newLocal.path = resources.localRealPath
                                                    newLocal.realPath = resources.localRealPath
                                                    newLocal.originalPath = resources.localRealPath
                                                    newLocal.sandboxPath = resources.realPath
                                                }
                                                else -> {
                                                    newLocal.path = resources.realPath
                                                    newLocal.realPath = resources.realPath
                                                    newLocal.originalPath = resources.realPath
                                                }
                                            }

                                            // Videos always get MP4. Images get PNG only when
                                            // realPath ends in lowercase ".png", so "a.PNG" or
                                            // "a.webp" is typed as JPEG.
                                            if (resources.isVideo) {
                                                newLocal.mimeType = PictureMimeType.ofMP4()
                                            } else {
                                                newLocal.mimeType =
                                                    if (resources.realPath.endsWith(".png"))
                                                        PictureMimeType.ofPNG()
                                                    else
                                                        PictureMimeType.ofJPEG()
                                            }
                                            newLocal.num = it + 1
                                            newLocal.isChecked = true
                                            list.add(newLocal)
                                        }
                                    }
                                }
                                // The context must be an Activity for this cast to hold.
                                // selectMaxSize caps the picker at the same nine items the footer
                                // logic uses.
                                CameraHelper.selectCustomMedia(this@DynamicsResourcesPickerView.context as Activity)
                                    .setSelectedList(list)
                                    .setSelectMaxSize(selectMaxSize)
                                    .build()
                            }
                        })
                }
            }
        })
        // Only delete_button clicks reach the child listener below; other child views inside an
        // item are not registered.
        dynamicsResourcesAdapter.addChildClickViewIds(R.id.delete_button)
        dynamicsResourcesAdapter.setOnItemChildClickListener(object :
            SingleItemChildClickListener() {
            override fun onSingleItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                if (view != null) {
                    if (view.id == R.id.delete_button) {
                        (dynamicsResourcesAdapter.getItemOrNull(position) as? DynamicsResourcesPickerBean)?.let {
                            // Dropping the map entry keeps a deleted item from being preselected
                            // the next time the picker opens.
                            if (selectedLocalMediaMap.isNotEmpty()) {
                                if (selectedLocalMediaMap[it.realPath] != null) {
                                    selectedLocalMediaMap.remove(it.realPath)
                                }
                            }
                            dynamicsResourcesAdapter.remove(it)
                            // The path is reported after the adapter removal, so a callback that
                            // reads getAllDataList already sees the shorter list.
                            removeCallback?.invoke(Arrays.asList(it.realPath))
                            // Deleting from a full list of 9 leaves 8, so the footer returns. The
                            // hasFooterLayout check stops a second copy from being added when the
                            // footer is already shown.
                            if (dynamicsResourcesAdapter.data.size < selectMaxSize) {
                                if (!dynamicsResourcesAdapter.hasFooterLayout()) {
                                    dynamicsResourcesAdapter.addFooterView(mFootBinding.root)
                                }
                            }
                        }
                    }
                }
            }

        })
        // A tap on an item itself, rather than on its delete button, opens the full-screen preview
        // at that position.
        dynamicsResourcesAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                showBigImg(position)
            }

        })
    }

    /**
     * 替换资源
     * type：1(更换原图不替换封面)  2(更换原封面但不替换原图） 3(原图会更换封面也会更换)
     */
    private fun replaceResources(originalPath: String, replaceFilePath: String, type: Int) {
        // Beans are matched by realPath, which stays unchanged, so later CHOOSE_REQUEST matching
        // still works on the original key. Type 1 swaps the media file, type 2 swaps only the
        // cover, and type 3 swaps the file, regenerates the cover from its first frame and clears
        // editCoverPath. Any other type changes nothing but still refreshes the grid.
        getAllDataList().forEach {
            if (it.realPath == originalPath) {
                when (type) {
                    1 -> {//更换原图不替换封面
                        it.isLocal = true
                        it.editRealPath = replaceFilePath
                    }
                    2 -> {//更换原封面但不替换原图
                        it.editCoverPath = replaceFilePath
                    }
                    3 -> {//原图会更换封面也会更换
                        it.isLocal = true
                        it.editRealPath = replaceFilePath
                        it.coverPath = MediaKits.saveFirstFrameFile(context, replaceFilePath)
                        it.editCoverPath = ""
                    }
                }
            }
        }
        // Every edited bean may sit anywhere in the list, so the whole grid is redrawn rather than
        // single rows.
        dynamicsResourcesAdapter.notifyDataSetChanged()
    }

    /**
     * Copies five fields of every item into LargerBean and passes them as one JSON string, with
     * the tapped index as the start position. Edit mode is always switched on for this preview.
     */
    private fun showBigImg(position: Int) {
        val itemList = arrayListOf<LargerBean>()
        dynamicsResourcesAdapter.data.forEach {
            val largerBean = LargerBean()
            largerBean.realPath = it.realPath
            largerBean.editRealPath = it.editRealPath
            largerBean.coverPath = it.coverPath
            largerBean.editCoverPath = it.editCoverPath
            largerBean.isVideo = it.isVideo
            itemList.add(largerBean)
        }
        val bundle = Bundle()
        bundle.putString("TouchImageList", GsonUtils.toJson(itemList))
        bundle.putBoolean("SHOW_IMAGE_EDIT", true)
        bundle.putInt("TouchImagePosition", position)
        val intent = Intent(context, ShowLargerActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * localRealPath always keeps the picker's raw realPath. realPath prefers a compressed image,
     * then the sandbox copy, then the original, and videos skip the compressed step. Only videos
     * get a coverPath, taken from the first frame of the chosen realPath. pickerResultPath must
     * keep the same choice, or picks will not match existing beans.
     */
    private fun createDynamicsResourcesPickerData(localMedia: LocalMedia): DynamicsResourcesPickerBean {
        val dynamicsResourcesPickerBean = DynamicsResourcesPickerBean()
        val isVideo = FileUtil.isVideoMimeType(localMedia.mimeType)
        dynamicsResourcesPickerBean.isToSandboxPath = localMedia.isToSandboxPath
        if (isVideo) {
            dynamicsResourcesPickerBean.localRealPath = localMedia.realPath
            dynamicsResourcesPickerBean.realPath = if (localMedia.isToSandboxPath) {
                localMedia.sandboxPath
            } else {
                localMedia.realPath
            }
            dynamicsResourcesPickerBean.coverPath =
                MediaKits.saveFirstFrameFile(context, dynamicsResourcesPickerBean.realPath)
        } else {
            dynamicsResourcesPickerBean.localRealPath = localMedia.realPath
            dynamicsResourcesPickerBean.realPath = if (localMedia.isToSandboxPath) {
                if (!TextUtils.isEmpty(localMedia.compressPath)) {
                    localMedia.compressPath
                } else {
                    localMedia.sandboxPath
                }
            } else {
                if (!TextUtils.isEmpty(localMedia.compressPath)) {
                    localMedia.compressPath
                } else {
                    localMedia.realPath
                }
            }
        }
        dynamicsResourcesPickerBean.isLocal = true
        dynamicsResourcesPickerBean.isVideo = isVideo
        return dynamicsResourcesPickerBean
    }

    /**
     * The realPath that createDynamicsResourcesPickerData gives a bean for this item.
     */
    private fun pickerResultPath(localMedia: LocalMedia): String {
        // An image with a compressPath returns it even when sandboxed. A video ignores
        // compressPath and returns sandboxPath or realPath depending on isToSandboxPath.
        if (!FileUtil.isVideoMimeType(localMedia.mimeType) && !TextUtils.isEmpty(localMedia.compressPath)) {
            return localMedia.compressPath
        }
        return if (localMedia.isToSandboxPath) localMedia.sandboxPath else localMedia.realPath
    }

    /**
     * 初始化
     */
    fun initialize(onConfig: Config.() -> Unit) {
        // Applies the caller's block to the shared lazy Config, so repeated calls change the same
        // instance.
        config.apply(onConfig)
    }

    /**
     * 获取全部数据
     */
    fun getAllDataList(): MutableList<DynamicsResourcesPickerBean> {
        // Returns the adapter's data list, which holds only media beans and never the footer.
        return dynamicsResourcesAdapter.data
    }

    /**
     * 图片选择回调，代替onActivityResult方法
     * 截图、相册返回结果；替换云端资源
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Any result other than RESULT_OK is ignored, so a cancelled pick leaves the list, the map
        // and removeCallback untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // The map is rebuilt from the new selection alone, so it holds exactly the
                    // current picks afterward.
                    selectedLocalMediaMap.clear()
                    // Indexes the current beans by realPath so kept items retain their edits and
                    // covers instead of being rebuilt. If two beans share a realPath, the later
                    // one wins.
                    val bottomIndex = LinkedHashMap<String, DynamicsResourcesPickerBean>()
                    for (dynamicsResourcesPickerBean in getAllDataList()) {
                        bottomIndex[dynamicsResourcesPickerBean.realPath] =
                            dynamicsResourcesPickerBean
                    }
                    val dynamicsPickerBeans = java.util.ArrayList<DynamicsResourcesPickerBean>()
                    for (localMedia in selectList) {
                        // The prefix is stripped so cloud items match server beans, which are
                        // stored without it, and so the map key equals the bean realPath used
                        // elsewhere.
                        var resultPath = pickerResultPath(localMedia)
                        //云端资源去掉地址前缀
                        if (resultPath.startsWith("https://cdn.example")) {
                            resultPath = resultPath.replace("https://cdn.example", "")
                        }
                        selectedLocalMediaMap[resultPath] = localMedia
                        val resourcesBean = bottomIndex[resultPath]
                        if (resourcesBean != null) {
                            dynamicsPickerBeans.add(resourcesBean)
                        } else {
                            dynamicsPickerBeans.add(createDynamicsResourcesPickerData(localMedia))
                        }
                    }
                    // The footer is removed first and added back only below the limit: 9 picks
                    // show no footer, and 5 picks show it after the fifth item.
                    dynamicsResourcesAdapter.removeAllFooterView()
                    dynamicsResourcesAdapter.setList(dynamicsPickerBeans)
                    if (dynamicsPickerBeans.size < selectMaxSize) {
                        if (!dynamicsResourcesAdapter.hasFooterLayout()) {
                            dynamicsResourcesAdapter.addFooterView(mFootBinding.root)
                        }
                    }
                    binding.recyclerList.scrollToPosition(dynamicsResourcesAdapter.data.size - 1)
                    val allDataList = getAllDataList()
                    val newPaths = java.util.ArrayList<String>(allDataList.size)
                    allDataList.forEach {
                        newPaths.add(it.realPath)
                    }
                    // Old paths missing from the new list are treated as removed. An old list of
                    // A, B, C and a new list of B, D report A and C.
                    val deletePaths =
                        java.util.ArrayList<String>()
                    if (!bottomIndex.isEmpty()) {
                        for (realPath in bottomIndex.keys) {
                            if (!newPaths.contains(realPath)) {
                                deletePaths.add(realPath)
                            }
                        }
                    }
                    if (deletePaths.size > 0) {
                        removeCallback?.invoke(deletePaths)
                    }
                }
                // The replacement path comes from the crop output URI, while originalPath and type
                // come from the result extras, with type defaulting to 1. Nothing changes unless
                // both paths are non-empty.
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        val filePath = FileUtil.getFileAbsolutePath(context, resultUri)
                        val originalPath = data.getStringExtra("originalPath") ?: ""
                        val type = data.getIntExtra("type", 1)
                        if (!TextUtils.isEmpty(filePath) &&
                            !TextUtils.isEmpty(originalPath)
                        ) {
                            replaceResources(originalPath, filePath ?: "", type)
                        }
                    }
                }
                // Takes the replacement path from TrimVideo's result and otherwise follows the
                // same extras and empty-path rule as the crop branch.
                1636 -> {
                    val filePath =
                        TrimVideo.getTrimmedVideoPath(data)
                    val originalPath = data.getStringExtra("originalPath") ?: ""
                    val type = data.getIntExtra("type", 1)
                    if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(originalPath)) {
                        replaceResources(originalPath, filePath ?: "", type)
                    }
                }
                // Uses the coverLocalPath extra directly as the replacement, with no file lookup,
                // under the same originalPath and type rules.
                1635 -> {
                    val originalPath = data.getStringExtra("originalPath") ?: ""
                    val coverLocalPath = data.getStringExtra("coverLocalPath") ?: ""
                    val type = data.getIntExtra("type", 1)
                    if (!TextUtils.isEmpty(originalPath) && !TextUtils.isEmpty(coverLocalPath)) {
                        replaceResources(originalPath, coverLocalPath, type)
                    }
                }
            }
        }
    }

    /**
     * 设置云端图片
     */
    fun setNetNewInstance(
        netDataList: MutableList<DynamicsResourcesPickerBean>
    ) {
        // A null or empty list counts as zero items, which leaves the footer shown.
        val dynamicsSize = if (!CollectionUtils.isEmpty(netDataList)) {
            netDataList.size
        } else {
            0
        }
        // Headers and footers are both cleared before the new list is set. The map is left as is,
        // so server items with no entry are synthesized when the picker next opens.
        dynamicsResourcesAdapter.removeAllFooterView()
        dynamicsResourcesAdapter.removeAllHeaderView()
        dynamicsResourcesAdapter.setList(netDataList)
        if (dynamicsSize < selectMaxSize) {
            if (!dynamicsResourcesAdapter.hasFooterLayout()) {
                dynamicsResourcesAdapter.addFooterView(mFootBinding.root)
            }
        }
        binding.recyclerList.scrollToPosition(dynamicsResourcesAdapter.data.size - 1)
    }

    /**
     * Holds settings that hosts write through initialize; the defaults apply until then.
     */
    class Config {
        var defaultText = "无"
        var defaultBottomText: Boolean = false
        var bottomLayoutClickListener: ((Int) -> Unit)? = null
    }
}
