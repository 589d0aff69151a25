package com.pelletec.effectscameratakespictures;

/**
 * The app's binding variable ids, as the data-binding compiler numbers them: the ids of the mapper's
 * InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int countDown = 2;
  public static final int currentTime = 3;
  public static final int data = 4;
  public static final int descColor = 5;
  public static final int detail = 6;
  public static final int goneImage = 7;
  public static final int goneRight = 8;
  public static final int goodIndex = 9;
  public static final int goodInfoWrap = 10;
  public static final int icon = 11;
  public static final int imgRs = 12;
  public static final int isEdit = 13;
  public static final int isGone = 14;
  public static final int item = 15;
  public static final int lineColor = 16;
  public static final int loadMoreState = 17;
  public static final int m = 18;
  public static final int onClickBack = 19;
  public static final int onClickCancel = 20;
  public static final int onClickCancelListener = 21;
  public static final int onClickClose = 22;
  public static final int onClickConfirm = 23;
  public static final int onClickJump = 24;
  public static final int onClickLisener = 25;
  public static final int onClickListener = 26;
  public static final int onClickPay = 27;
  public static final int onClickQq = 28;
  public static final int onClickSureListener = 29;
  public static final int onClickTypeListener = 30;
  public static final int onClickUseListener = 31;
  public static final int onClickWechat = 32;
  public static final int onItemClickListener = 33;
  public static final int page = 34;
  public static final int position = 35;
  public static final int ryLjImgVM = 36;
  public static final int selected = 37;
  public static final int startTime = 38;
  public static final int status = 39;
  public static final int templateViewModel = 40;
  public static final int title = 41;
  public static final int titleColor = 42;
  public static final int tyLjImg = 43;
  public static final int url = 44;
  public static final int viewModel = 45;
  public static final int vm = 46;
}
