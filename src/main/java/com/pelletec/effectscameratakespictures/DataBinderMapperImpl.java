/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for 68
 * layouts, and names 47 binding-variable ids. getDataBinder translates the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense code from 1 to 68, checks the view's tag against the
 * string that layout requires, and constructs one binding. getLayoutId goes the other way, from a
 * tag to an R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup. All three tables are static, filled once during class initialization and only
 * read afterwards by the code here; collectDependencies returns fresh instances of fifteen further
 * mappers.
 */
package com.pelletec.effectscameratakespictures;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.databinding.ActMainBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityFilterBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityImageExplainBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityImageMattingLoadingBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityImageMattingResultBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityImageNewBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityImageResultBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityLeadBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityLoginBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityMainBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityMontageBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivityTemplatePreviewBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ActivtyPictureBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogKoutuBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogLoadingBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogLvjinBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogMontageSavingBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogMontageTypeBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogRewardBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogRewardPinBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogSaveTemplateNameBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogUnSaveBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogVipBackBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.DialogZishiBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentAnalysisVideoBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentChangePhotoBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentFacialMangaBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentFilterListBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentHomeBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentMineBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentMouldBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentMouldListBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentPostureListBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentStickerEditBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentStickersCenterBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentStickersListviewBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentTemplateBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentVipBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.FragmentWaterCleanBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemChangePhotoTypeBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemDialogStickerOtherBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemDialogStickerTypeBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemGoodBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeBannerBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeLv2BindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeLv3BindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeLv4BindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeLvBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeTemplate2BindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHomeTemplateBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHorizontalImageBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemHorizontalTemplateBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemLjImgBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemMontageImageBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemMontageTypeBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemMouldClassifyBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemPictureTypeBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemPostureBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemStickerAddPhotoBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemStickerAlbumLayoutBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemStickerListviewBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemStickerSlayoutBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemTabCategoryBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.ItemVipBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.LayoutStickerContentBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.LayoutStickerLayerBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.LayoutStickerMenuBindingImpl;
import com.pelletec.effectscameratakespictures.databinding.LayoutStickerTransparencyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags produce null or 0 rather than errors, while a known id with a wrong
 * or missing tag throws. Adding a layout takes five edits that must agree: a binding import, a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view
 * getDataBinder, and a key in InnerLayoutIdLookup. Omitting the forward put makes getDataBinder
 * return null for that layout; omitting the reverse key makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run densely from 1 to 68 with no gaps or repeats, and none may be 0,
   * because SparseIntArray.get returns 0 for a key it lacks and getDataBinder treats any value not
   * above 0 as an unknown layout. The codes serve only as values in INTERNAL_LAYOUT_ID_LOOKUP and
   * as switch labels, so renumbering is harmless as long as both places change together. Codes 1
   * to 13 cover act_main and the activity layouts, numbered in sorted order of layout name.
   */
  private static final int LAYOUT_ACTMAIN = 1;

  private static final int LAYOUT_ACTIVITYFILTER = 2;

  private static final int LAYOUT_ACTIVITYIMAGEEXPLAIN = 3;

  private static final int LAYOUT_ACTIVITYIMAGEMATTINGLOADING = 4;

  private static final int LAYOUT_ACTIVITYIMAGEMATTINGRESULT = 5;

  private static final int LAYOUT_ACTIVITYIMAGENEW = 6;

  private static final int LAYOUT_ACTIVITYIMAGERESULT = 7;

  private static final int LAYOUT_ACTIVITYLEAD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMONTAGE = 11;

  private static final int LAYOUT_ACTIVITYTEMPLATEPREVIEW = 12;

  /**
   * Code 13 closes the activity group. Like every code, it is used exactly twice after its
   * declaration, once as a table value and once as a case label, and the compiler cannot tell if
   * the two name different layouts, so a mismatch shows up only at run time.
   */
  private static final int LAYOUT_ACTIVTYPICTURE = 13;

  /**
   * Codes 14 to 24 are the dialog_ layouts, numbered in the same sorted-by-name order as every
   * other group. That keeps the constants, the table puts and the switch cases lined up one-to-one
   * and easy to compare line by line.
   */
  private static final int LAYOUT_DIALOGKOUTU = 14;

  private static final int LAYOUT_DIALOGLOADING = 15;

  private static final int LAYOUT_DIALOGLVJIN = 16;

  private static final int LAYOUT_DIALOGMONTAGESAVING = 17;

  private static final int LAYOUT_DIALOGMONTAGETYPE = 18;

  private static final int LAYOUT_DIALOGREWARD = 19;

  private static final int LAYOUT_DIALOGREWARDPIN = 20;

  private static final int LAYOUT_DIALOGSAVETEMPLATENAME = 21;

  private static final int LAYOUT_DIALOGUNSAVE = 22;

  private static final int LAYOUT_DIALOGVIPBACK = 23;

  private static final int LAYOUT_DIALOGZISHI = 24;

  /**
   * Codes 25 to 39 are the fragment_ layouts; sticker_edit (34) sorts before stickers_center (35)
   * because the underscore ranks below the letter s.
   */
  private static final int LAYOUT_FRAGMENTANALYSISVIDEO = 25;

  private static final int LAYOUT_FRAGMENTCHANGEPHOTO = 26;

  private static final int LAYOUT_FRAGMENTFACIALMANGA = 27;

  private static final int LAYOUT_FRAGMENTFILTERLIST = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_FRAGMENTMOULD = 31;

  private static final int LAYOUT_FRAGMENTMOULDLIST = 32;

  private static final int LAYOUT_FRAGMENTPOSTURELIST = 33;

  private static final int LAYOUT_FRAGMENTSTICKEREDIT = 34;

  private static final int LAYOUT_FRAGMENTSTICKERSCENTER = 35;

  private static final int LAYOUT_FRAGMENTSTICKERSLISTVIEW = 36;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 37;

  private static final int LAYOUT_FRAGMENTVIP = 38;

  private static final int LAYOUT_FRAGMENTWATERCLEAN = 39;

  /**
   * Codes 40 to 64 are the item_ layouts, the largest group with 25 entries.
   */
  private static final int LAYOUT_ITEMCHANGEPHOTOTYPE = 40;

  private static final int LAYOUT_ITEMDIALOGSTICKEROTHER = 41;

  private static final int LAYOUT_ITEMDIALOGSTICKERTYPE = 42;

  private static final int LAYOUT_ITEMGOOD = 43;

  private static final int LAYOUT_ITEMHOMEBANNER = 44;

  /**
   * item_home_lv takes 45 and its numbered siblings take 46 to 48, since a name sorts before any
   * longer name it is a prefix of.
   */
  private static final int LAYOUT_ITEMHOMELV = 45;

  private static final int LAYOUT_ITEMHOMELV2 = 46;

  private static final int LAYOUT_ITEMHOMELV3 = 47;

  private static final int LAYOUT_ITEMHOMELV4 = 48;

  private static final int LAYOUT_ITEMHOMETEMPLATE = 49;

  private static final int LAYOUT_ITEMHOMETEMPLATE2 = 50;

  private static final int LAYOUT_ITEMHORIZONTALIMAGE = 51;

  private static final int LAYOUT_ITEMHORIZONTALTEMPLATE = 52;

  private static final int LAYOUT_ITEMLJIMG = 53;

  private static final int LAYOUT_ITEMMONTAGEIMAGE = 54;

  private static final int LAYOUT_ITEMMONTAGETYPE = 55;

  private static final int LAYOUT_ITEMMOULDCLASSIFY = 56;

  private static final int LAYOUT_ITEMPICTURETYPE = 57;

  private static final int LAYOUT_ITEMPOSTURE = 58;

  private static final int LAYOUT_ITEMSTICKERADDPHOTO = 59;

  private static final int LAYOUT_ITEMSTICKERALBUMLAYOUT = 60;

  private static final int LAYOUT_ITEMSTICKERLISTVIEW = 61;

  private static final int LAYOUT_ITEMSTICKERSLAYOUT = 62;

  private static final int LAYOUT_ITEMTABCATEGORY = 63;

  private static final int LAYOUT_ITEMVIP = 64;

  /**
   * Codes 65 to 68 are the layout_sticker_ layouts. 68, the highest code, equals the number of
   * layouts and the capacity passed to both layout tables.
   */
  private static final int LAYOUT_LAYOUTSTICKERCONTENT = 65;

  private static final int LAYOUT_LAYOUTSTICKERLAYER = 66;

  private static final int LAYOUT_LAYOUTSTICKERMENU = 67;

  private static final int LAYOUT_LAYOUTSTICKERTRANSPARENCY = 68;

  /**
   * Forward table from R.layout id to local code. SparseIntArray keeps its keys sorted and
   * binary-searches them, so put order does not matter, and a lookup over 68 keys needs at most 7
   * comparisons. The capacity of 68 holds every put below without the backing arrays growing. A
   * missing key reads back as 0, which is why no local code may be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs an R.layout id with the constant carrying the same name. If a value names
    // another layout's constant, the view is sent to that other case, where the tag test then
    // throws. If a key is repeated, the later put replaces the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_image_explain, LAYOUT_ACTIVITYIMAGEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_image_matting_loading, LAYOUT_ACTIVITYIMAGEMATTINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_image_matting_result, LAYOUT_ACTIVITYIMAGEMATTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_image_new, LAYOUT_ACTIVITYIMAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_image_result, LAYOUT_ACTIVITYIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main (10) and act_main (1) are distinct layouts with distinct ids, tags and binding
    // classes; nothing in this table relates them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_montage, LAYOUT_ACTIVITYMONTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activity_template_preview, LAYOUT_ACTIVITYTEMPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.activty_picture, LAYOUT_ACTIVTYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_koutu, LAYOUT_DIALOGKOUTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_lvjin, LAYOUT_DIALOGLVJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_montage_saving, LAYOUT_DIALOGMONTAGESAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_montage_type, LAYOUT_DIALOGMONTAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_reward_pin, LAYOUT_DIALOGREWARDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_save_template_name, LAYOUT_DIALOGSAVETEMPLATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_un_save, LAYOUT_DIALOGUNSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.dialog_zishi, LAYOUT_DIALOGZISHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_analysis_video, LAYOUT_FRAGMENTANALYSISVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_change_photo, LAYOUT_FRAGMENTCHANGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_facial_manga, LAYOUT_FRAGMENTFACIALMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_filter_list, LAYOUT_FRAGMENTFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_mould, LAYOUT_FRAGMENTMOULD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_mould_list, LAYOUT_FRAGMENTMOULDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_posture_list, LAYOUT_FRAGMENTPOSTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_sticker_edit, LAYOUT_FRAGMENTSTICKEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_stickers_center, LAYOUT_FRAGMENTSTICKERSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_stickers_listview, LAYOUT_FRAGMENTSTICKERSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.fragment_water_clean, LAYOUT_FRAGMENTWATERCLEAN);
    // From here the item_ layouts fill codes 40 to 64; item_home_lv2 to lv4 are separate resource
    // ids with their own entries, not variants of item_home_lv.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_change_photo_type, LAYOUT_ITEMCHANGEPHOTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_dialog_sticker_other, LAYOUT_ITEMDIALOGSTICKEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_dialog_sticker_type, LAYOUT_ITEMDIALOGSTICKERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_lv, LAYOUT_ITEMHOMELV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_lv2, LAYOUT_ITEMHOMELV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_lv3, LAYOUT_ITEMHOMELV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_lv4, LAYOUT_ITEMHOMELV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_template, LAYOUT_ITEMHOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_home_template2, LAYOUT_ITEMHOMETEMPLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_horizontal_image, LAYOUT_ITEMHORIZONTALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_horizontal_template, LAYOUT_ITEMHORIZONTALTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_lj_img, LAYOUT_ITEMLJIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_montage_image, LAYOUT_ITEMMONTAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_montage_type, LAYOUT_ITEMMONTAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_mould_classify, LAYOUT_ITEMMOULDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_picture_type, LAYOUT_ITEMPICTURETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_posture, LAYOUT_ITEMPOSTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_sticker_add_photo, LAYOUT_ITEMSTICKERADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_sticker_album_layout, LAYOUT_ITEMSTICKERALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_sticker_listview, LAYOUT_ITEMSTICKERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_sticker_slayout, LAYOUT_ITEMSTICKERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_tab_category, LAYOUT_ITEMTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.layout_sticker_content, LAYOUT_LAYOUTSTICKERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.layout_sticker_layer, LAYOUT_LAYOUTSTICKERLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.layout_sticker_menu, LAYOUT_LAYOUTSTICKERMENU);
    // Last forward entry. Once the block has run, the table holds 68 keys, one per case in the
    // switch below, provided the R.layout ids are all different.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelletec.effectscameratakespictures.R.layout.layout_sticker_transparency, LAYOUT_LAYOUTSTICKERTRANSPARENCY);
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id is first reduced to a local
   * code, and a code of 0 (id not in the table) skips everything and returns null, so an unknown
   * layout never has its view inspected. For a known code the view's tag must be present and must
   * equal the exact string for that layout. Otherwise an exception is thrown instead of a null
   * return, which separates a wrong tag from a layout this mapper does not own.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_vip the lookup yields 64 (LAYOUT_ITEMVIP); for an id absent from
    // the table it yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No code is negative, so this test is a membership check: true exactly when the id was put
    // into INTERNAL_LAYOUT_ID_LOOKUP.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a view of another layout
      // that has no tag still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is a hard error, because the case checks below need the tag
        // string to confirm which layout the view came from.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every code from 1 to 68 has a case, and each case either
      // returns a binding or throws, so for any code the lookup can produce, control never leaves
      // the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMAIN: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast; a non-String tag, or a String naming another layout, fails the test. The same
          // 'layout/act_main_0' string is this layout's key in InnerLayoutIdLookup.
          if ("layout/act_main_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing here caches it, so
            // two calls for the same view yield two separate bindings.
            return new ActMainBindingImpl(component, view);
          }
          // Reached when the id said act_main but the tag differs. The message includes the
          // received tag so the mismatch is visible in the stack trace.
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEXPLAIN: {
          if ("layout/activity_image_explain_0".equals(tag)) {
            return new ActivityImageExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEMATTINGLOADING: {
          if ("layout/activity_image_matting_loading_0".equals(tag)) {
            return new ActivityImageMattingLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_matting_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEMATTINGRESULT: {
          if ("layout/activity_image_matting_result_0".equals(tag)) {
            return new ActivityImageMattingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_matting_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGENEW: {
          if ("layout/activity_image_new_0".equals(tag)) {
            return new ActivityImageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGERESULT: {
          if ("layout/activity_image_result_0".equals(tag)) {
            return new ActivityImageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAD: {
          if ("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // A view tagged 'layout/act_main_0' but passed with R.layout.activity_main arrives in this
        // case, fails the equals test and throws here, even though that tag is valid for code 1.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTAGE: {
          if ("layout/activity_montage_0".equals(tag)) {
            return new ActivityMontageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_montage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEPREVIEW: {
          if ("layout/activity_template_preview_0".equals(tag)) {
            return new ActivityTemplatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_preview is invalid. Received: " + tag);
        }
        // The name activty_picture must appear identically in the R.layout field, this tag
        // literal, the binding class and the InnerLayoutIdLookup key; changing any one of them
        // alone breaks the match.
        case  LAYOUT_ACTIVTYPICTURE: {
          if ("layout/activty_picture_0".equals(tag)) {
            return new ActivtyPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKOUTU: {
          if ("layout/dialog_koutu_0".equals(tag)) {
            return new DialogKoutuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_koutu is invalid. Received: " + tag);
        }
        // Trace: R.layout.dialog_loading maps to 15, which lands here; a view tagged
        // 'layout/dialog_loading_0' gets a new DialogLoadingBindingImpl, and getLayoutId on that
        // same tag returns R.layout.dialog_loading again.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLVJIN: {
          if ("layout/dialog_lvjin_0".equals(tag)) {
            return new DialogLvjinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lvjin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONTAGESAVING: {
          if ("layout/dialog_montage_saving_0".equals(tag)) {
            return new DialogMontageSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_montage_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONTAGETYPE: {
          if ("layout/dialog_montage_type_0".equals(tag)) {
            return new DialogMontageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_montage_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDPIN: {
          if ("layout/dialog_reward_pin_0".equals(tag)) {
            return new DialogRewardPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVETEMPLATENAME: {
          if ("layout/dialog_save_template_name_0".equals(tag)) {
            return new DialogSaveTemplateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_template_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNSAVE: {
          if ("layout/dialog_un_save_0".equals(tag)) {
            return new DialogUnSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZISHI: {
          if ("layout/dialog_zishi_0".equals(tag)) {
            return new DialogZishiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zishi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSISVIDEO: {
          if ("layout/fragment_analysis_video_0".equals(tag)) {
            return new FragmentAnalysisVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPHOTO: {
          if ("layout/fragment_change_photo_0".equals(tag)) {
            return new FragmentChangePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACIALMANGA: {
          if ("layout/fragment_facial_manga_0".equals(tag)) {
            return new FragmentFacialMangaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facial_manga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERLIST: {
          if ("layout/fragment_filter_list_0".equals(tag)) {
            return new FragmentFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOULD: {
          if ("layout/fragment_mould_0".equals(tag)) {
            return new FragmentMouldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mould is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOULDLIST: {
          if ("layout/fragment_mould_list_0".equals(tag)) {
            return new FragmentMouldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mould_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTURELIST: {
          if ("layout/fragment_posture_list_0".equals(tag)) {
            return new FragmentPostureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posture_list is invalid. Received: " + tag);
        }
        // fragment_sticker_edit and fragment_stickers_center differ by a single character, but the
        // tag test is exact equality. A view of one passed with the other's id therefore always
        // throws instead of being bound to the wrong class.
        case  LAYOUT_FRAGMENTSTICKEREDIT: {
          if ("layout/fragment_sticker_edit_0".equals(tag)) {
            return new FragmentStickerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSCENTER: {
          if ("layout/fragment_stickers_center_0".equals(tag)) {
            return new FragmentStickersCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSLISTVIEW: {
          if ("layout/fragment_stickers_listview_0".equals(tag)) {
            return new FragmentStickersListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERCLEAN: {
          if ("layout/fragment_water_clean_0".equals(tag)) {
            return new FragmentWaterCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEPHOTOTYPE: {
          if ("layout/item_change_photo_type_0".equals(tag)) {
            return new ItemChangePhotoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_photo_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSTICKEROTHER: {
          if ("layout/item_dialog_sticker_other_0".equals(tag)) {
            return new ItemDialogStickerOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_sticker_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSTICKERTYPE: {
          if ("layout/item_dialog_sticker_type_0".equals(tag)) {
            return new ItemDialogStickerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_sticker_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        // The comparison is exact equality, not prefix matching, so 'layout/item_home_lv2_0' never
        // satisfies this case even though it begins with 'layout/item_home_lv'.
        case  LAYOUT_ITEMHOMELV: {
          if ("layout/item_home_lv_0".equals(tag)) {
            return new ItemHomeLvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELV2: {
          if ("layout/item_home_lv2_0".equals(tag)) {
            return new ItemHomeLv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELV3: {
          if ("layout/item_home_lv3_0".equals(tag)) {
            return new ItemHomeLv3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lv3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELV4: {
          if ("layout/item_home_lv4_0".equals(tag)) {
            return new ItemHomeLv4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lv4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATE: {
          if ("layout/item_home_template_0".equals(tag)) {
            return new ItemHomeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template is invalid. Received: " + tag);
        }
        // As with item_home_lv, the '2' suffix makes a different tag, so views of
        // item_home_template and item_home_template2 each pass only their own case.
        case  LAYOUT_ITEMHOMETEMPLATE2: {
          if ("layout/item_home_template2_0".equals(tag)) {
            return new ItemHomeTemplate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALIMAGE: {
          if ("layout/item_horizontal_image_0".equals(tag)) {
            return new ItemHorizontalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALTEMPLATE: {
          if ("layout/item_horizontal_template_0".equals(tag)) {
            return new ItemHorizontalTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLJIMG: {
          if ("layout/item_lj_img_0".equals(tag)) {
            return new ItemLjImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lj_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTAGEIMAGE: {
          if ("layout/item_montage_image_0".equals(tag)) {
            return new ItemMontageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_montage_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTAGETYPE: {
          if ("layout/item_montage_type_0".equals(tag)) {
            return new ItemMontageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_montage_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOULDCLASSIFY: {
          if ("layout/item_mould_classify_0".equals(tag)) {
            return new ItemMouldClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mould_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURETYPE: {
          if ("layout/item_picture_type_0".equals(tag)) {
            return new ItemPictureTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTURE: {
          if ("layout/item_posture_0".equals(tag)) {
            return new ItemPostureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_posture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERADDPHOTO: {
          if ("layout/item_sticker_add_photo_0".equals(tag)) {
            return new ItemStickerAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERALBUMLAYOUT: {
          if ("layout/item_sticker_album_layout_0".equals(tag)) {
            return new ItemStickerAlbumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_album_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERLISTVIEW: {
          if ("layout/item_sticker_listview_0".equals(tag)) {
            return new ItemStickerListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERSLAYOUT: {
          if ("layout/item_sticker_slayout_0".equals(tag)) {
            return new ItemStickerSlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_slayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABCATEGORY: {
          if ("layout/item_tab_category_0".equals(tag)) {
            return new ItemTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_category is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.item_vip) looks up 64, finds v's tag non-null and
        // reaches this case. With tag 'layout/item_vip_0' it returns a new ItemVipBindingImpl.
        // With 'layout/fragment_vip_0' it throws here, even though that tag is valid for code 38.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKERCONTENT: {
          if ("layout/layout_sticker_content_0".equals(tag)) {
            return new LayoutStickerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKERLAYER: {
          if ("layout/layout_sticker_layer_0".equals(tag)) {
            return new LayoutStickerLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKERMENU: {
          if ("layout/layout_sticker_menu_0".equals(tag)) {
            return new LayoutStickerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticker_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKERTRANSPARENCY: {
          if ("layout/layout_sticker_transparency_0".equals(tag)) {
            return new LayoutStickerTransparencyBindingImpl(component, view);
          }
          // Case 68 is the last. A 69th layout added only to the tables, with no case here, would
          // leave the switch without a match and fall through to the null return below even though
          // its id is known.
          throw new IllegalArgumentException("The tag for layout_sticker_transparency is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every known code returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Overload for a root made of several views. It returns null when the array is null or empty and
   * when the id is not in the table. It throws when the first view has no tag, and otherwise also
   * returns null, since it has no per-layout cases. Only views[0] is read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same absent-key rule as the single-view method: a 0 from the SparseIntArray means the id is
    // not registered here.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is consulted; the other elements of the array are not read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string to its R.layout id through
   * InnerLayoutIdLookup. A null or unregistered tag gives 0, the same not-registered value the
   * forward table returns, instead of throwing.
   */
  @Override
  public final int getLayoutId(String tag) {
    // With no null key in the map, HashMap.get(null) would also miss and lead to 0, so this guard
    // only saves the lookup and does not change the result.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and unboxing a null would throw NullPointerException, so the
    // value is tested before it is returned. Example: 'layout/item_vip_0' gives R.layout.item_vip,
    // while 'layout/item_vip_1' gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id through InnerBrLookup. Valid ids are 0 to 46: 0 gives '_all', 15
   * gives 'item' and 46 gives 'vm'. Any other id, negative or 47 and up, returns null, because
   * SparseArray.get yields null for a missing key and no fallback is applied.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the fifteen further mappers that this one returns alongside itself, each created fresh,
   * in a new list on every call. This class's own mapper is not among them, and the list keeps the
   * order of the adds below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of adds below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // First entry is the base-adapters mapper from the androidx data binding library; the
    // remaining fourteen come from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of the binding-variable names known here, keyed by integer id. The 47 ids run from 0 to
   * 46 without gaps and follow the names' sorted order, so adding a name in the middle shifts the
   * ids of every later name. It is sized 47 so the puts fill it without growing, filled once at
   * class initialization and read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 maps to '_all', the only name here starting with an underscore; the underscore ranks
      // below every lowercase letter, so the name sorts first.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "countDown");
      sKeys.put(3, "currentTime");
      sKeys.put(4, "data");
      sKeys.put(5, "descColor");
      sKeys.put(6, "detail");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "goodIndex");
      sKeys.put(10, "goodInfoWrap");
      sKeys.put(11, "icon");
      sKeys.put(12, "imgRs");
      sKeys.put(13, "isEdit");
      sKeys.put(14, "isGone");
      sKeys.put(15, "item");
      sKeys.put(16, "lineColor");
      sKeys.put(17, "loadMoreState");
      sKeys.put(18, "m");
      sKeys.put(19, "onClickBack");
      sKeys.put(20, "onClickCancel");
      sKeys.put(21, "onClickCancelListener");
      sKeys.put(22, "onClickClose");
      sKeys.put(23, "onClickConfirm");
      sKeys.put(24, "onClickJump");
      sKeys.put(25, "onClickLisener");
      sKeys.put(26, "onClickListener");
      sKeys.put(27, "onClickPay");
      sKeys.put(28, "onClickQq");
      sKeys.put(29, "onClickSureListener");
      sKeys.put(30, "onClickTypeListener");
      sKeys.put(31, "onClickUseListener");
      sKeys.put(32, "onClickWechat");
      sKeys.put(33, "onItemClickListener");
      sKeys.put(34, "page");
      sKeys.put(35, "position");
      sKeys.put(36, "ryLjImgVM");
      sKeys.put(37, "selected");
      sKeys.put(38, "startTime");
      sKeys.put(39, "status");
      sKeys.put(40, "templateViewModel");
      sKeys.put(41, "title");
      sKeys.put(42, "titleColor");
      sKeys.put(43, "tyLjImg");
      sKeys.put(44, "url");
      sKeys.put(45, "viewModel");
      // Highest id is 46, one below the capacity of 47, so convertBrIdToString returns null for 47
      // and above.
      sKeys.put(46, "vm");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key is the exact literal that the matching
   * getDataBinder case compares against, and each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to the same local code. Example: 'layout/dialog_loading_0' maps
   * to R.layout.dialog_loading, which maps to 15, whose case accepts that same tag, closing the
   * loop.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 68 is rounded up to 128 buckets with a resize threshold of 96 at the
     * default 0.75 load factor, so the 68 puts complete without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys are plain Strings compared with equals. A key differing by one character from the tag
      // literal in getDataBinder would make getLayoutId return 0 for views that getDataBinder
      // accepts.
      sKeys.put("layout/act_main_0", com.pelletec.effectscameratakespictures.R.layout.act_main);
      sKeys.put("layout/activity_filter_0", com.pelletec.effectscameratakespictures.R.layout.activity_filter);
      sKeys.put("layout/activity_image_explain_0", com.pelletec.effectscameratakespictures.R.layout.activity_image_explain);
      sKeys.put("layout/activity_image_matting_loading_0", com.pelletec.effectscameratakespictures.R.layout.activity_image_matting_loading);
      sKeys.put("layout/activity_image_matting_result_0", com.pelletec.effectscameratakespictures.R.layout.activity_image_matting_result);
      sKeys.put("layout/activity_image_new_0", com.pelletec.effectscameratakespictures.R.layout.activity_image_new);
      sKeys.put("layout/activity_image_result_0", com.pelletec.effectscameratakespictures.R.layout.activity_image_result);
      sKeys.put("layout/activity_lead_0", com.pelletec.effectscameratakespictures.R.layout.activity_lead);
      sKeys.put("layout/activity_login_0", com.pelletec.effectscameratakespictures.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pelletec.effectscameratakespictures.R.layout.activity_main);
      sKeys.put("layout/activity_montage_0", com.pelletec.effectscameratakespictures.R.layout.activity_montage);
      sKeys.put("layout/activity_template_preview_0", com.pelletec.effectscameratakespictures.R.layout.activity_template_preview);
      sKeys.put("layout/activty_picture_0", com.pelletec.effectscameratakespictures.R.layout.activty_picture);
      sKeys.put("layout/dialog_koutu_0", com.pelletec.effectscameratakespictures.R.layout.dialog_koutu);
      sKeys.put("layout/dialog_loading_0", com.pelletec.effectscameratakespictures.R.layout.dialog_loading);
      sKeys.put("layout/dialog_lvjin_0", com.pelletec.effectscameratakespictures.R.layout.dialog_lvjin);
      sKeys.put("layout/dialog_montage_saving_0", com.pelletec.effectscameratakespictures.R.layout.dialog_montage_saving);
      sKeys.put("layout/dialog_montage_type_0", com.pelletec.effectscameratakespictures.R.layout.dialog_montage_type);
      sKeys.put("layout/dialog_reward_0", com.pelletec.effectscameratakespictures.R.layout.dialog_reward);
      sKeys.put("layout/dialog_reward_pin_0", com.pelletec.effectscameratakespictures.R.layout.dialog_reward_pin);
      sKeys.put("layout/dialog_save_template_name_0", com.pelletec.effectscameratakespictures.R.layout.dialog_save_template_name);
      sKeys.put("layout/dialog_un_save_0", com.pelletec.effectscameratakespictures.R.layout.dialog_un_save);
      sKeys.put("layout/dialog_vip_back_0", com.pelletec.effectscameratakespictures.R.layout.dialog_vip_back);
      sKeys.put("layout/dialog_zishi_0", com.pelletec.effectscameratakespictures.R.layout.dialog_zishi);
      sKeys.put("layout/fragment_analysis_video_0", com.pelletec.effectscameratakespictures.R.layout.fragment_analysis_video);
      sKeys.put("layout/fragment_change_photo_0", com.pelletec.effectscameratakespictures.R.layout.fragment_change_photo);
      sKeys.put("layout/fragment_facial_manga_0", com.pelletec.effectscameratakespictures.R.layout.fragment_facial_manga);
      sKeys.put("layout/fragment_filter_list_0", com.pelletec.effectscameratakespictures.R.layout.fragment_filter_list);
      sKeys.put("layout/fragment_home_0", com.pelletec.effectscameratakespictures.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.pelletec.effectscameratakespictures.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mould_0", com.pelletec.effectscameratakespictures.R.layout.fragment_mould);
      sKeys.put("layout/fragment_mould_list_0", com.pelletec.effectscameratakespictures.R.layout.fragment_mould_list);
      sKeys.put("layout/fragment_posture_list_0", com.pelletec.effectscameratakespictures.R.layout.fragment_posture_list);
      sKeys.put("layout/fragment_sticker_edit_0", com.pelletec.effectscameratakespictures.R.layout.fragment_sticker_edit);
      sKeys.put("layout/fragment_stickers_center_0", com.pelletec.effectscameratakespictures.R.layout.fragment_stickers_center);
      sKeys.put("layout/fragment_stickers_listview_0", com.pelletec.effectscameratakespictures.R.layout.fragment_stickers_listview);
      sKeys.put("layout/fragment_template_0", com.pelletec.effectscameratakespictures.R.layout.fragment_template);
      sKeys.put("layout/fragment_vip_0", com.pelletec.effectscameratakespictures.R.layout.fragment_vip);
      sKeys.put("layout/fragment_water_clean_0", com.pelletec.effectscameratakespictures.R.layout.fragment_water_clean);
      sKeys.put("layout/item_change_photo_type_0", com.pelletec.effectscameratakespictures.R.layout.item_change_photo_type);
      sKeys.put("layout/item_dialog_sticker_other_0", com.pelletec.effectscameratakespictures.R.layout.item_dialog_sticker_other);
      sKeys.put("layout/item_dialog_sticker_type_0", com.pelletec.effectscameratakespictures.R.layout.item_dialog_sticker_type);
      sKeys.put("layout/item_good_0", com.pelletec.effectscameratakespictures.R.layout.item_good);
      sKeys.put("layout/item_home_banner_0", com.pelletec.effectscameratakespictures.R.layout.item_home_banner);
      sKeys.put("layout/item_home_lv_0", com.pelletec.effectscameratakespictures.R.layout.item_home_lv);
      sKeys.put("layout/item_home_lv2_0", com.pelletec.effectscameratakespictures.R.layout.item_home_lv2);
      sKeys.put("layout/item_home_lv3_0", com.pelletec.effectscameratakespictures.R.layout.item_home_lv3);
      sKeys.put("layout/item_home_lv4_0", com.pelletec.effectscameratakespictures.R.layout.item_home_lv4);
      sKeys.put("layout/item_home_template_0", com.pelletec.effectscameratakespictures.R.layout.item_home_template);
      sKeys.put("layout/item_home_template2_0", com.pelletec.effectscameratakespictures.R.layout.item_home_template2);
      sKeys.put("layout/item_horizontal_image_0", com.pelletec.effectscameratakespictures.R.layout.item_horizontal_image);
      sKeys.put("layout/item_horizontal_template_0", com.pelletec.effectscameratakespictures.R.layout.item_horizontal_template);
      sKeys.put("layout/item_lj_img_0", com.pelletec.effectscameratakespictures.R.layout.item_lj_img);
      sKeys.put("layout/item_montage_image_0", com.pelletec.effectscameratakespictures.R.layout.item_montage_image);
      sKeys.put("layout/item_montage_type_0", com.pelletec.effectscameratakespictures.R.layout.item_montage_type);
      sKeys.put("layout/item_mould_classify_0", com.pelletec.effectscameratakespictures.R.layout.item_mould_classify);
      sKeys.put("layout/item_picture_type_0", com.pelletec.effectscameratakespictures.R.layout.item_picture_type);
      sKeys.put("layout/item_posture_0", com.pelletec.effectscameratakespictures.R.layout.item_posture);
      sKeys.put("layout/item_sticker_add_photo_0", com.pelletec.effectscameratakespictures.R.layout.item_sticker_add_photo);
      sKeys.put("layout/item_sticker_album_layout_0", com.pelletec.effectscameratakespictures.R.layout.item_sticker_album_layout);
      sKeys.put("layout/item_sticker_listview_0", com.pelletec.effectscameratakespictures.R.layout.item_sticker_listview);
      sKeys.put("layout/item_sticker_slayout_0", com.pelletec.effectscameratakespictures.R.layout.item_sticker_slayout);
      sKeys.put("layout/item_tab_category_0", com.pelletec.effectscameratakespictures.R.layout.item_tab_category);
      sKeys.put("layout/item_vip_0", com.pelletec.effectscameratakespictures.R.layout.item_vip);
      sKeys.put("layout/layout_sticker_content_0", com.pelletec.effectscameratakespictures.R.layout.layout_sticker_content);
      sKeys.put("layout/layout_sticker_layer_0", com.pelletec.effectscameratakespictures.R.layout.layout_sticker_layer);
      sKeys.put("layout/layout_sticker_menu_0", com.pelletec.effectscameratakespictures.R.layout.layout_sticker_menu);
      // Last of 68 entries, matching code 68 in the forward table. A put with a key already
      // present would replace its value and leave fewer than 68 entries.
      sKeys.put("layout/layout_sticker_transparency_0", com.pelletec.effectscameratakespictures.R.layout.layout_sticker_transparency);
    }
  }
}
