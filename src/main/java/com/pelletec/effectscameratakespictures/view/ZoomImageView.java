/*
 * Custom view that shows one bitmap loaded from a file path. One finger drags it, two fingers
 * pinch-zoom it, and setRotate turns it. onLayout records the view size, which setImagePath uses
 * to fit the image to the view width. onDraw rebuilds the matrix from rotation, scale and offset
 * on every draw and copies the offset and displayed size into ApiConfig, and clampScale pulls the
 * scale back into minScale..maxScale when fingers lift.
 */
package com.pelletec.effectscameratakespictures.view;

import app.support.MiscUtils;

import config.ApiConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;

public class ZoomImageView extends View
{

	public Bitmap bitmap; // 缩放的图片
	public Matrix matrix; // 旋转、缩放和平移矩阵

	public final float minScaleLimit = 100f; // 图片缩放后的最小尺寸
	public float minScale; // 最小缩放比例
	public float downX = 0f; // 按下时的 x 坐标
	public float lastTouchX = -1, lastTouchY = -1; // 上次触摸点坐标
	public float offsetX = 0f, offsetY = 0f; // 图片偏移坐标
	public float scale = 1f, rotation = 0; // 当前缩放比例和旋转角度
	public final float maxScale = 100f; // 最大缩放比例
	public int pointerMode = 0; // 区分单点还是多点触摸，也就是1个手指还是两个手指

	public float lastSpacing = 0f; // 上一次两点的距离, 用于判断手势是放大还是缩小
	public float pinchCenterX, pinchCenterY; // 双指中心点
	public boolean imageLoaded = false; //是否加载了图片
	public boolean touchInside = false;// 按下时的坐标在图片里面
	//图片的原始宽高，以及视图的宽高
	public float imageWidth, imageHeight, viewWidth, viewHeight;
	//图片当前的宽高
	public float displayWidth;
	public float displayHeight;

	private void setImageBitmap(Uri uri)
	{
	}

	// 加载指定路径的图片
	private void setImageBitmap(String path)
	{
		if (MiscUtils.fileExists(path)){
			imageLoaded = true;
			File f = new File(path);
			Bitmap bmp = null;

			if (f.exists()){
				int fileSize;
				try
				{
					try (FileInputStream in = new FileInputStream(f))
					{
						fileSize = in.available();
					}
					// Size in kilobytes; if reading fails the size counts as 1 KB, which keeps the
					// sample size at 1.
					fileSize = (int) (fileSize / 1024);
				} catch (Exception e)
				{
					e.printStackTrace();
					fileSize = 1;
				}

				// 文件大于 1000KB 时按大小逐步增大采样率
				BitmapFactory.Options option = new BitmapFactory.Options();
				int sampleSize = 1;
				// Example: 5000 KB gives 5000/2=2500 with size 3, then 2500/3=833 with size 4, so
				// the image is decoded at a quarter of its width and height; exactly 1000 KB stays
				// at 1.
				if (fileSize > 1000) {
					sampleSize = 2;
					while (fileSize >= 1000) {
						fileSize /= sampleSize;
						sampleSize++;
					}
				}
				option.inSampleSize = sampleSize;

				bmp = BitmapFactory.decodeFile(path, option);
			}
			// A file that cannot be decoded leaves imageLoaded false, so drawing and touch
			// handling are skipped.
			if (bmp == null)
			{
				imageLoaded = false;
				return;
			}
			bitmap = bmp;
			imageWidth = bitmap.getWidth();
			imageHeight = bitmap.getHeight();
			matrix = new Matrix();
			// 开始时，缩放到匹配视图宽度
			scale = viewWidth / imageWidth;
			// Example: a 1080x1920 view and a 2160x1440 image give scale 0.5, a 1080x720 picture,
			// offsetX 0 and offsetY 600. Before layout viewWidth is 0, so scale 0 falls below
			// minScale and the clamp below takes over.
			offsetX = (viewWidth - bitmap.getWidth() * scale) / 2f;
			offsetY = (viewHeight - bitmap.getHeight() * scale) / 2f;
			// The larger ratio keeps the shorter side at least 100 px; for 2160x1440, 100/1440
			// wins.
			minScale = Math.max(minScaleLimit / imageWidth, minScaleLimit / imageHeight);

			if (isScaleOutOfRange())
			{
				// clampScale treats the offset as the point to center on, so the view center is
				// set first.
				offsetX = viewWidth / 2f;
				offsetY = viewHeight / 2f;
				clampScale();
			}

			invalidate();
		}else {
			imageLoaded = false;
		}
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (imageLoaded){
			// Displayed size is refreshed only here, so hit tests use the size from the last draw.
			displayWidth = imageWidth * scale;
			displayHeight = imageHeight * scale;

			matrix.reset();
			// Rotation turns about the bitmap center before scaling and moving, but hit tests
			// still use the unrotated rectangle.
			matrix.postRotate(rotation, imageWidth / 2.0f, imageHeight / 2.0f);
			matrix.postScale(scale, scale);
			matrix.postTranslate(offsetX, offsetY);
			ApiConfig.offsetX = offsetX;
			ApiConfig.offsetY = offsetY;
			ApiConfig.displayWidth = displayWidth;
			ApiConfig.displayHeight = displayHeight;

			canvas.drawBitmap(bitmap, matrix, null);
		}

	}


	public ZoomImageView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);

	}

	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		// Events are still consumed while no image is shown.
		if (!imageLoaded){
			return true;
		}
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_POINTER_UP: //多点触控抬起
				// Mode 1 blocks one-finger dragging after one finger of a pinch lifts, until all
				// fingers are up.
				pointerMode = 1;
				if (isScaleOutOfRange())
				{
					// The two fingers' midpoint becomes the center that the clamp at the final
					// lift uses.
					offsetX = (event.getX(1) + event.getX(0)) / 2f;
					offsetY = (event.getY(1) + event.getY(0)) / 2f;
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN: // 多点触控按下，记录两指距离，判断是否有手指在图片里面
				lastSpacing = spacing(event);
				// The pinch counts as inside when either finger lies within the picture rectangle.
				if (offsetX <= event.getX(0) && event.getX(0) <= offsetX + displayWidth && offsetY <= event.getY(0) && event.getY(0) <= offsetY + displayHeight
						|| offsetX <= event.getX(1) && event.getX(1) <= offsetX + displayWidth && offsetY <= event.getY(1) && event.getY(1) <= offsetY + displayHeight)
				{
					touchInside = true;
				} else
				{
					touchInside = false;
				}
				break;

			case MotionEvent.ACTION_UP: // 全部手指抬起
				// 以后再使用触摸时，把最后一次触摸点初始化
				lastTouchX = lastTouchY = -1;
				pointerMode = 0;
				if (isScaleOutOfRange())
				{
					clampScale();
				}
				break;
			case MotionEvent.ACTION_DOWN: // 第一个手指按下
				downX = event.getX();
				float downY = event.getY();
				if (offsetX <= downX && downX <= offsetX + displayWidth && offsetY <= downY && downY <= offsetY + displayHeight)
				{
					touchInside = true;
				} else
				{
					touchInside = false;
				}
				break;
			case MotionEvent.ACTION_MOVE: // 手指在屏幕上，且有移动事件
				float numPointers = event.getPointerCount();
				// 从移动事件，判断是单点还是双点
				if (numPointers == 1 && pointerMode == 0 && touchInside)//刚好是没多点，让用户移动图片
				{
					float newX = event.getX();
					float newY = event.getY();
					//第一次需要记录lastTouchX lastTouchY的值，不然计算出来的距离就是几个像素
					if (lastTouchX == -1 || lastTouchY == -1)
					{
						lastTouchX = newX;
						lastTouchY = newY;
					}
					float moveDx = newX - lastTouchX;
					float moveDy = newY - lastTouchY;
					offsetX += moveDx;
					offsetY += moveDy;
					lastTouchX = newX;
					lastTouchY = newY;
					invalidate();
				} else if (numPointers == 2 && touchInside)//多点，缩放图片
				{
					pinchCenterX = (event.getX(1) + event.getX(0)) / 2f;
					pinchCenterY = (event.getY(1) + event.getY(0)) / 2f;
					float newSpacing = spacing(event);
					// Changes of 1 px or less are ignored, and lastSpacing moves only when a
					// change is applied.
					if (Math.abs(newSpacing - lastSpacing) > 1)
					{
						float newScale = newSpacing / lastSpacing;
						scale *= newScale;
						// Keeps the point under the pinch center fixed: offsetX 100, center 300
						// and ratio 2 give -100, and the image point 200 px in is now 400 px in,
						// still at 300.
						offsetX = offsetX * newScale + pinchCenterX * (1 - newScale);
						offsetY = offsetY * newScale + pinchCenterY * (1 - newScale);
						lastSpacing = newSpacing;
						invalidate();
					}
				}
				break;
		}
		return true;
	}

	/**
	 * 缩放比例是否超出 minScale ~ maxScale 的范围
	 * @return boolean true 超出范围 false 还在范围内
	 */
	public final boolean isScaleOutOfRange()
	{
		return scale > maxScale || scale < minScale;
	}

	/**
	 * 缩放比例超过最大缩放时弹回最大缩放状态
	 * 缩放比例小于最小缩放时弹回最小缩放状态
	 */
	public final void clampScale()
	{
		// 当达到最大最小缩放的比例时，场景弹回
		if (scale < minScale)
		{
			scale = minScale;
		} else if (scale > maxScale)
		{
			scale = maxScale;
		}
		// Example: offsetX 540 with a clamped scale of 0.1 on a 2160 px wide bitmap gives
		// 540-108=432, centering the picture on 540.
		offsetX = offsetX - bitmap.getWidth() * scale / 2f;
		offsetY = offsetY - bitmap.getHeight() * scale / 2f;
		invalidate();
	}

	/**
	 * 多点触摸时，双指之间的距离
	 * @param event MotionEvent
	 * @return float 双指之间的距离
	 */
	public static float spacing(MotionEvent event)
	{
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(x * x + y * y);
	}

	public final void setImagePath(String path)
	{
		// The scale reset is overwritten by a successful load, and rotation carries over from
		// earlier images.
		this.scale = 1;
		setImageBitmap(path);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		this.viewWidth = getWidth();
		this.viewHeight = getHeight();
		Objects.toString(bitmap);
	}

	public void setRotate(float angle){
		// Angles add up, so two calls of 45 turn the picture 90 degrees.
		this.rotation += angle;
		invalidate();
	}

}
