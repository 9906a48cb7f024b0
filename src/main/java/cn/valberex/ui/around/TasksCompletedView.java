/*
 * Custom view that draws a circular progress indicator: a filled disc, an arc around it that
 * sweeps clockwise from the top in proportion to progress over max, and the percentage text
 * centred inside. Sizes and colours come from styled attributes read once in the constructor. The
 * paints are then built from those values, so readAttributes must run before initPaints.
 * setProgress stores the value and requests a redraw through postInvalidate, which may be called
 * from any thread.
 */
package cn.valberex.ui.around;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.valberex.Styleable;

public class TasksCompletedView extends View {

    // 画实心圆的画笔
    private Paint fillPaint;
    // 画圆环的画笔
    private Paint strokePaint;
    // 画进度百分比的画笔
    private Paint textPaint;
    // 实心圆的颜色
    private int fillColor;
    // 圆环的颜色
    private int strokeColor;
    // 实心圆的半径
    private float radius;
    // 圆环的半径
    private float outerRadius;
    // 圆环的宽度
    private float strokeWidth;
    /**
     * The centre is recomputed from the view's size on each draw.
     */
    private int centerX;
    private int centerY;
    /**
     * textWidth is measured on each draw for the current text, while textHeight is fixed when the
     * paints are built.
     */
    private float textWidth;
    private float textHeight;
    // 当前进度
    private int progress;
    // 最大进度
    private int max = 100;

    public TasksCompletedView( Context context, AttributeSet attrs ) {
        super( context, attrs );


        readAttributes( context, attrs );

        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias( true );
        // 消除锯齿
        fillPaint.setColor( fillColor );
        fillPaint.setStyle( Paint.Style.FILL );
        strokePaint = new Paint();
        strokePaint.setAntiAlias( true );
        strokePaint.setColor( strokeColor );
        strokePaint.setStyle( Paint.Style.STROKE );
        strokePaint.setStrokeWidth( strokeWidth );
        textPaint = new Paint();
        textPaint.setAntiAlias( true );
        textPaint.setStyle( Paint.Style.FILL );

        textPaint.setColor( android.graphics.Color.GRAY );
        // Text size is half the disc radius, so the default radius of 34 gives 17.
        textPaint.setTextSize( radius / 2 );
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Full line height from ascent to descent, rounded up; onDraw offsets the baseline by a
        // quarter of it.
        textHeight = ( int ) Math.ceil( fm.descent - fm.ascent );
    }

    private void readAttributes( Context context, AttributeSet attrs ) {
        Resources.Theme theme = context.getTheme();
        // Indices 0 to 3 are read as radius, stroke width, fill colour and stroke colour, and each
        // has a default when the attribute is absent.
        TypedArray styled = theme.obtainStyledAttributes( attrs, Styleable.TasksCompletedView, 0, 0 );
        radius = styled.getDimension( 0, 34 );
        strokeWidth = styled.getDimension( 1, 6 );
        fillColor = styled.getColor( 2, android.graphics.Color.WHITE );
        strokeColor = styled.getColor( 3, 0xFFCDCDCD );
        styled.recycle();
        // A stroke is centred on its path, so this places the ring's inner edge on the disc's
        // edge: radius 34 and width 6 give 37.
        outerRadius = radius + strokeWidth / 2;
    }

    @Override
    protected void onDraw( Canvas canvas ) {

        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;

        canvas.drawCircle( centerX, centerY, radius, fillPaint );
        // Only non-negative progress draws the arc and text; a negative value leaves just the
        // disc.
        if ( progress >= 0 ) {

            RectF rect = new RectF();
            rect.left = centerX - outerRadius;
            rect.top = centerY - outerRadius;
            // Left edge plus the diameter, which equals centerX + outerRadius.
            rect.right = centerX - outerRadius + outerRadius * 2;
            rect.bottom = centerY - outerRadius + outerRadius * 2;

            // -90 degrees starts at the top; progress 25 of max 100 sweeps 90 degrees clockwise.
            canvas.drawArc( rect, -90, 360 * ( ( float ) progress / max ), false, strokePaint );

            String text = progress + "%";
            textWidth = textPaint.measureText(text, 0, text.length());
            // Centred horizontally by half the measured width; the baseline sits a quarter of the
            // text height below the centre, which roughly centres the text vertically.
            canvas.drawText(text, centerX-textWidth/2, centerY+textHeight/4, textPaint);
        }

    }

    public void setProgress( int progress ) {
        this.progress = progress;
        postInvalidate();
    }

}
