/*
 * Image view that paints its picture as a centre-cropped circle through a bitmap shader, rings it
 * with a stroked border, and can overlay a shaded bottom segment holding a text. Every image
 * setter turns its drawable into a bitmap and calls updateShader. That method rebuilds the paints
 * and the radii, and through updateMatrix it sets the shader's scale and offset. onSizeChanged
 * calls it again because all of these depend on the view size, and onDraw only draws with what
 * that step stored.
 */
package com.pririra.weicuangke.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.widget.ImageView;

import com.pririra.weicuangke.R;

public class CircleImageView extends ImageView {
	private final Paint arcPaint = new Paint();
	private final TextPaint textPaint = new TextPaint();
	private boolean showFlag = false;
	private static final int DEFAULT_BORDER_WIDTH = 5;
	private static final int DEFAULT_BORDER_COLOR = R.color.color_ffaa43;
	/**
	 * A colour drawable has no size of its own, so a tiny bitmap is enough; the shader matrix
	 * scales it up to the circle.
	 */
	private static final int COLORDRAWABLE_DIMENSION = 2;
	private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

	private String flagText;
	private final RectF borderRect = new RectF();

	private final RectF viewRect = new RectF();

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	private final Matrix shaderMatrix = new Matrix();

	private final Paint bitmapPaint = new Paint();

	private final Paint borderPaint = new Paint();

	private int borderColor = DEFAULT_BORDER_COLOR;

	private int borderWidth = DEFAULT_BORDER_WIDTH;
	private int bitmapWidth;
	private int bitmapHeight;
	private float outerRadius;
	private float innerRadius;

	private Bitmap bitmap;
	private BitmapShader bitmapShader;

	/**
	 * ready, pendingUpdate and bitmap have no initializers, so values set while the ImageView
	 * constructor calls the image setters survive. During that time updateShader only records
	 * pendingUpdate, and initialize runs it once construction reaches that point.
	 */
	private boolean ready;
	private boolean pendingUpdate;

	public CircleImageView(Context context) {
		super(context);
		// DEFAULT_BORDER_COLOR is a resource id, so its colour is looked up.
		borderColor = context.getResources().getColor(DEFAULT_BORDER_COLOR);
		initialize();
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.CircleImageView);
		// The border width is 1 px if absent, the border color 0.
		borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageView_setBorderWidth, 1);
		borderColor = ta.getColor(R.styleable.CircleImageView_setBorderColor, 0);
		ta.recycle();
		initialize();
	}

	private Bitmap toBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		try {
			Bitmap bitmap;
			if (drawable instanceof ColorDrawable) {
				bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION,
						BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(237, 237, BITMAP_CONFIG);
			}
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	private void initialize() {
		// This goes to ImageView directly, since this class's setScaleType only checks its
		// argument and never applies it.
		super.setScaleType(DEFAULT_SCALE_TYPE);
		ready = true;
		if (pendingUpdate) {
			updateShader();
			pendingUpdate = false;
		}
	}

	private void updateShader() {
		if (!ready) {
			pendingUpdate = true;
			return;
		}
		if (bitmap == null) {
			return;
		}
		bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setShader(bitmapShader);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);
		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();
		viewRect.set(0, 0, getWidth(), getHeight());

		// Worked example for a 200×200 view with a 5 px border: outerRadius = 195/2 = 97.5, and
		// borderRect runs from 5 to 195, so innerRadius = 95. The 5 px stroke centred on 97.5
		// covers 95 to 100, which surrounds the image circle and reaches the view edge.
		outerRadius = Math.min(
				(viewRect.height() - borderWidth) / 2,
				(viewRect.width() - borderWidth) / 2);

		borderRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth,
				viewRect.height() - borderWidth);
		
		innerRadius = Math.min(borderRect.height() / 2, borderRect.width() / 2);
		
		/**
		 * paint of middle  arc
		 */
		arcPaint.setColor(0x66000000);
		arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		
		/**
		 * paint of circle text
		 */
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
		
		// The shader replaces the paint colour, so it is made from the border colour.
		sweepShader = new SweepGradient(getWidth()/2, getHeight()/2, new int[] {
				borderColor, borderColor }, null);
		borderPaint.setShader(sweepShader);
		

		updateMatrix();
		invalidate();
	}

	private void updateMatrix() {
		float tmpScale = 0;
		float dx = 0;
		float dy = 0;
		shaderMatrix.set(null);
		// Centre crop: the side that overflows less sets the scale. For example, a 400×200 bitmap
		// in a 190×190 rect scales by 190/200 = 0.95 to 380×190, and dx = (190 − 380)/2 = −95
		// centres the overflow. The border width is then added so the image starts inside the
		// ring.
		if (bitmapWidth * borderRect.height() > borderRect.width()
				* bitmapHeight) {
			tmpScale = borderRect.height() / (float) bitmapHeight;
			dx = (borderRect.width() - bitmapWidth * tmpScale) * 0.5f;
		} else {
			tmpScale = borderRect.width() / (float) bitmapWidth;
			dy = (borderRect.height() - bitmapHeight * tmpScale) * 0.5f;
		}
		shaderMatrix.setScale(tmpScale, tmpScale);
		shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
				(int) (dy + 0.5f) + borderWidth);
		bitmapShader.setLocalMatrix(shaderMatrix);
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	@Override
	public ScaleType getScaleType() {
		return DEFAULT_SCALE_TYPE;
	}

	Shader sweepShader = null;

	@Override
	protected void onDraw(Canvas canvas) {
		if (getDrawable() == null) {
			return;
		}
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius,
				bitmapPaint);
		if (borderWidth != 0) {
			canvas.save();
			// The rotation is undone by restore before the flag is drawn.
			canvas.rotate(20,getWidth() / 2, getHeight() / 2);
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius,
					borderPaint);
			canvas.restore();

		}
		/**
		 * draw cycle-arc and a specified text painted by android
		 */
		if (showFlag && flagText != null) {
			// Angles run clockwise from the 3 o'clock direction, so starting at 40° with a 100°
			// sweep gives the bottom segment. Because useCenter is false, arcPaint fills it as a
			// chord-closed segment.
			canvas.drawArc(viewRect, 40, 100, false, arcPaint);
			textPaint.getTextBounds(flagText, 0, flagText.length(),
					textBounds);
			/**
			 * 弧中心坐标
			 */
			float y = getHeight() * (3 + FloatMath.cos(0.87266463f)) / 4;
			// The baseline is lowered by a third of the text height so the horizontally centred
			// text sits around y.
			canvas.drawText(flagText, getWidth() / 2, y + textBounds.height()/3,
					textPaint);
		}
	}

	/**
	 * Reused by onDraw to measure the flag text without allocating on every frame.
	 */
	private Rect textBounds = new Rect();

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateShader();
	}

	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		if (adjustViewBounds) {
			throw new IllegalArgumentException(
					"adjustViewBounds not supported.");
		}
	}

	public void setBorderColor(int borderColor) {
		// Equal values return early; otherwise updateShader rebuilds the border paint and redraws.
		if (borderColor == this.borderColor) {
			return;
		}
		this.borderColor = borderColor;
		borderPaint.setColor(this.borderColor);
		updateShader();
		invalidate();
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}
		this.borderWidth = borderWidth;
		// updateShader also recomputes both radii and the matrix, all of which depend on the
		// width.
		updateShader();
	}
	
	/**
	 * The text shows only while setShowFlag(true) is also set.
	 */
	public void setFlagText(String text) {
		this.flagText = text;
		this.invalidate();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		this.bitmap = bitmap;
		updateShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		if (scaleType != DEFAULT_SCALE_TYPE) {
			throw new IllegalArgumentException(String.format(
					"ScaleType %s not supported.", scaleType));
		}
	}
	
	public void setShowFlag(boolean value) {
		this.showFlag = value;
		this.invalidate();
	}

}
