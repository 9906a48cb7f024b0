/*
 * Exposes the drawable's arc length as an animatable Float property. ObjectAnimator reads it
 * through getArc and writes it through setArc, which triggers a redraw.
 */
package cn.privaren.pagerlib;

import android.util.Property;

class ArcProperty extends Property<ArcLoadingDrawable, Float> {
    final ArcLoadingDrawable drawable;
    ArcProperty(ArcLoadingDrawable drawable, Class type, String name) {
        super(type, name);
        this.drawable = drawable;
    }

    /**
     * get and set act on the object passed in, not on the stored drawable field.
     */
    @Override
    public Float get(ArcLoadingDrawable object) {
        return object.getArc();
    }

    @Override
    public void set(ArcLoadingDrawable object, Float value) {
        object.setArc(value);
    }
}
