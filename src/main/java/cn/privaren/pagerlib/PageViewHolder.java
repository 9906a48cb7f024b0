/*
 * Wraps one inflated page: a text view and an image view that holds its own ArcLoadingDrawable,
 * spinning from construction. bind picks which of the two is visible from the item's status, and
 * release stops the spinner once the page is destroyed.
 */
package cn.privaren.pagerlib;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PageViewHolder {
    private View rootView;
    private TextView textView;
    private ImageView spinnerView;

    public PageViewHolder(View view){
        rootView = view;
        textView = (TextView)rootView.findViewById(ViewIds.txt_content);
        spinnerView = (ImageView)rootView.findViewById(ViewIds.img_loading);
        // Red arc with a 10-pixel stroke. It keeps animating even while the image is hidden, until
        // release is called.
        ArcLoadingDrawable arcLoadingDrawable = new ArcLoadingDrawable(Color.RED, 10f);
        arcLoadingDrawable.start();
        spinnerView.setImageDrawable(arcLoadingDrawable);
    }

    private void showText(String msg){
        spinnerView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        // A null or empty value shows placeholder text instead of a blank page.
        textView.setText(TextUtils.isEmpty(msg) ? "null content" : msg);
    }

    private void showSpinner(){
        spinnerView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    public View getView(){
        return  rootView;
    }

    /**
     * Stops the spinner of a page that is destroyed; its holder is not used again.
     */
    public void release(){
        ((ArcLoadingDrawable) spinnerView.getDrawable()).stop();
    }

    public void bind(PageItem<String> item){
        switch (item.getStatus()){
            case PENDING:
                showSpinner();
                break;
            case READY:
            // Any status other than PENDING falls through to the text view.
            default:
                showText(item.getValue());
                break;
        }
    }
}
