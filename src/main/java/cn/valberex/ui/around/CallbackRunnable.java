/*
 * Passes a finished ImageLoadThread's view, bitmap and url to its callback when posted.
 */
package cn.valberex.ui.around;

class CallbackRunnable implements Runnable{

    final ImageLoadThread loader;

    CallbackRunnable(ImageLoadThread loader){
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.callback.onImageLoaded(loader.view, loader.bitmap, loader.url);
    }
}
