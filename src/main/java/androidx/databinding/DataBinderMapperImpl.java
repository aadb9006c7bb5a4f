/*
 * Maps each data-binding layout to its binding class through two static tables that are filled
 * once, when the class loads. A root tag such as "layout/dialog_tip_0" goes through getLayoutId to
 * a layout id. getDataBinder then looks that id up and calls the matching constructor with the
 * component and the root view. Several layouts share one binding class; for example,
 * ImageLayoutBinding serves both activity_preview and foot_layout. Each registration still holds
 * its own constructor reference under its own id. After the static block, nothing writes to either
 * table, so every later call only reads them.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.fenvaren.album.parent.R;

import java.util.HashMap;

import app.binding.*;

/**
 * The mapper the data-binding compiler would generate into the app; DataBindingUtil loads it by
 * this name. The root of each data-binding layout carries the tag "layout/FILE_0", FILE being the
 * layout's file name (a name the code writes with capitals is an alias of a lower-case file).
 * getLayoutId turns that tag into the id the code uses, and getDataBinder makes the app.binding
 * class written for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The constructor shape every listed binding class fits. Each entry is a constructor reference
     * taking the component and the root view, so making a binding needs no reflection.
     */
    private interface Binder {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Maps a full root tag to its layout id. The key is the exact string "layout/NAME_0", so a tag
     * that differs in case, prefix or suffix finds nothing.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Maps a layout id to its constructor. Because it is keyed by id, two names registered with
     * one id would keep only the later binder. No layout field appears twice in the list below.
     */
    private static final SparseArray<Binder> BINDERS = new SparseArray<>();

    static {
        // Static initialisers run in textual order, so both tables already exist when these calls
        // run. Moving the block above the field declarations would make put write into null
        // tables. For example, this entry makes the tag "layout/activity_overlay_0" yield
        // activity_overlay's id, and that id yields ImageTextBinding3's constructor.
        put("activity_overlay", R.layout.activity_overlay, ImageTextBinding3::new);
        put("activity_preview", R.layout.activity_preview, ImageLayoutBinding::new);
        put("card_group", R.layout.card_group, ListItemBinding2::new);
        put("card_image", R.layout.card_image, ImageCardBinding::new);
        put("card_text", R.layout.card_text, CardRelativeBinding::new);
        // The tag key and the layout field differ here: the tag "layout/card_item_0" yields the id
        // of the cardItem field, which then maps to CardImageBindingImpl.
        put("card_item", R.layout.cardItem, CardImageBindingImpl::new);
        put("cell_assessment_detail_single", R.layout.cell_assessment_detail_single, ItemPhotoBinding2::new);
        put("cell_assessment_main_item", R.layout.cell_assessment_main_item, RelativeImageBinding::new);
        put("detail_page", R.layout.detail_page, PhotoListBinding7::new);
        put("dialog_app_push_notice", R.layout.dialog_app_push_notice, RecyclerListBinding3::new);
        put("dialog_app_update", R.layout.dialog_app_update, TextPanelBinding2::new);
        put("dialog_center", R.layout.dialog_center, SingleLinearBinding::new);
        put("dialog_confirm", R.layout.dialog_confirm, TwoTextBinding3::new);
        put("dialog_input", R.layout.dialog_input, EditorPanelBinding::new);
        put("dialog_library", R.layout.dialog_library, RecyclerListBinding::new);
        put("dialog_print_sku", R.layout.dialog_print_sku, SearchPanelBindingImpl::new);
        put("dialog_reason", R.layout.dialog_reason, RecyclerListBinding2::new);
        put("dialog_semester", R.layout.dialog_semester, ListItemBinding::new);
        put("dialog_tip", R.layout.dialog_tip, ImageRelativeDataBinding::new);
        put("double_image", R.layout.double_image, ImagePairBinding2::new);
        // This entry reuses the binding class of dialog_app_push_notice. Lookups go by layout id,
        // so each of the two layouts still resolves through its own entry.
        put("dual_recycler2", R.layout.dual_recycler2, RecyclerListBinding3::new);
        put("edit_form_view", R.layout.edit_form_view, EditorPanelBinding::new);
        put("foot_layout", R.layout.foot_layout, ImageLayoutBinding::new);
        put("four_text", R.layout.four_text, RelativeTextBinding2::new);
        put("fragment_wallet_transaction", R.layout.fragment_wallet_transaction, RefreshRecyclerDataBinding::new);
        put("header_observation_detail", R.layout.header_observation_detail, AlbumDetailBinding::new);
        put("home_school_calendar", R.layout.home_school_calendar, HomeSchoolCalendarItemBinding::new);
        put("home_school_item", R.layout.home_school_item, SchoolDetailBinding::new);
        put("home_school_item4", R.layout.home_school_item4, HomeSchoolListItemBinding::new);
        put("home_school_item_x", R.layout.homeSchoolItem, HomeSchoolItemBinding3::new);
        put("image", R.layout.image, SingleImageBinding2::new);
        put("image_data", R.layout.image_data, ImageRelativeDataBinding::new);
        put("image_info", R.layout.image_info, ImageTextBinding5::new);
        put("image_pair", R.layout.image_pair, ImageItemBinding::new);
        put("image_relative2", R.layout.image_relative2, GridMenuItemBinding::new);
        put("image_two_text", R.layout.image_two_text, SimpleCardBinding::new);
        put("item_app_push_notice", R.layout.item_app_push_notice, SingleImageBinding2::new);
        put("item_case_classification", R.layout.item_case_classification, TwoViewBinding::new);
        put("item_dynamics", R.layout.item_dynamics, PhotoListBinding7::new);
        put("item_dynamics_album", R.layout.item_dynamics_album, PhotoListBinding5::new);
        put("item_home_library", R.layout.item_home_library, ImageTextBinding3::new);
        put("item_home_menu", R.layout.item_home_menu, ImageItemBinding::new);
        put("item_home_school_calendar", R.layout.item_home_school_calendar, HomeSchoolCalendarItemBinding::new);
        put("item_home_school_album", R.layout.item_home_school_album, PhotoInfoBinding::new);
        put("item_home_school_complete", R.layout.item_home_school_complete, ItemHomeSchoolBinding::new);
        put("item_home_school_page", R.layout.item_home_school_page, HomeSchoolItemBinding3::new);
        put("item_home_school_page_card", R.layout.item_home_school_page_card, SchoolDetailBinding::new);
        put("item_like_label", R.layout.item_like_label, ItemLabelBinding::new);
        put("item_observation_factual", R.layout.item_observation_factual, PhotoEmptyBinding::new);
        put("item_observation_parent_advice", R.layout.item_observation_parent_advice, TextPanelBinding::new);
        put("item_observation_record", R.layout.item_observation_record, ItemInfoBinding::new);
        put("item_package", R.layout.item_package, SimpleCardBinding::new);
        put("item_print_sku", R.layout.item_print_sku, ImageTextBinding5::new);
        put("item_push_notice_indicator", R.layout.item_push_notice_indicator, ImagePairBinding2::new);
        put("item_reason", R.layout.item_reason, TextItemBinding::new);
        put("item_report_image", R.layout.item_report_image, CardImageBindingImpl::new);
        put("item_semester", R.layout.item_semester, ItemSimpleBinding::new);
        put("item_summary", R.layout.item_summary, RelativeImageBinding::new);
        put("item_switch_student", R.layout.item_switch_student, CardItemBinding::new);
        put("item_trade_order", R.layout.item_trade_order, CardRelativeBinding::new);
        put("item_user_tenant", R.layout.item_user_tenant, ImageRelativeTextBinding::new);
        put("item_video_select_cover", R.layout.item_video_select_cover, ImageOverlayBinding::new);
        put("item_wallet_transaction", R.layout.item_wallet_transaction, RelativeItemBinding::new);
        put("layout_image_text", R.layout.layout_image_text, ItemPhotoBinding2::new);
        put("layout_image_texts", R.layout.layout_image_texts, ItemInfoBinding::new);
        put("layout_preview", R.layout.layout_preview, ItemSimpleBinding::new);
        put("layout_recycler_text", R.layout.layout_recycler_text, RecyclerListBinding2::new);
        put("list_panel", R.layout.list_panel, RecyclerListBinding::new);
        put("member_options_dialog", R.layout.memberOptionsDialog, ListItemBinding2::new);
        put("multi_panel", R.layout.multi_panel, AlbumDetailBinding::new);
        put("multi_view", R.layout.multi_view, DetailPageBinding::new);
        put("photo_grid", R.layout.photo_grid, PhotoListItemBinding::new);
        put("photo_list", R.layout.photo_list, PhotoEmptyBinding::new);
        put("photo_picker", R.layout.photoPicker, SearchPanelBindingImpl::new);
        put("picker_item_layout", R.layout.picker_item_layout, ImageCardBinding::new);
        put("preview_item", R.layout.previewItem, ImageRelativeTextBinding::new);
        put("privacy_agreement_dialog", R.layout.privacyAgreementDialog, FourTextItemBinding::new);
        put("recycler_footer", R.layout.recycler_footer, ListItemBinding::new);
        put("recycler_page_x", R.layout.recyclerPage, ImageItemBinding2::new);
        put("refresh_list", R.layout.refresh_list, RefreshRecyclerDataBinding::new);
        put("refresh_list8", R.layout.refresh_list8, RefreshListBinding9::new);
        put("relative_text", R.layout.relative_text, ItemLabelBinding::new);
        put("school_item", R.layout.schoolItem, ItemHomeSchoolBinding::new);
        put("single_image", R.layout.singleImage, SingleLinearBinding::new);
        put("tenant_item_layout", R.layout.tenantItemLayout, GridMenuItemBinding::new);
        put("tenant_list_dialog", R.layout.tenantListDialog, ImageItemBinding2::new);
        put("text_and_view", R.layout.text_and_view, TwoViewBinding::new);
        put("text_only", R.layout.text_only, TextItemBinding::new);
        put("text_layout", R.layout.textLayout, TextPanelBinding2::new);
        put("two_text", R.layout.two_text, TwoTextBinding3::new);
    }

    /**
     * Registers one layout in both tables at once, keeping them in step. The tag key gets the
     * "layout/" prefix and the "_0" suffix, so put("two_text", ...) stores "layout/two_text_0". A
     * repeated name or id replaces the earlier entry in that table.
     */
    private static void put(String name, int layoutId, Binder binder) {
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        BINDERS.put(layoutId, binder);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never registered, including 0 from a failed getLayoutId, gives null from
        // the SparseArray. The method then returns a null binding instead of throwing.
        Binder binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root, so no binding spans several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered without a lookup. An unknown tag also leaves layoutId null.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        // Unboxing a null Integer would throw, so a missing entry becomes 0. Callers read 0 as
        // "not a data-binding layout".
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The ids the bindings' setVariable checks: 0 is _all; 1 is the one variable a few bindings
        // take (the home-school list item; the calendar binding uses 1 for its day).
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "item";
            // Any id other than 0 and 1 has no name here and yields null.
            default:
                return null;
        }
    }
}
