/*
 * Exposes the drawable's rotation angle as an animatable Float property. ObjectAnimator reads it
 * through getAngle and writes it through setAngle, which triggers a redraw.
 */
package cn.privaren.pagerlib;

import android.util.Property;

class AngleProperty extends Property<ArcLoadingDrawable, Float> {
    final ArcLoadingDrawable drawable;
    AngleProperty(ArcLoadingDrawable drawable, Class type, String name) {
        super(type, name);
        this.drawable = drawable;
    }

    /**
     * get and set act on the object passed in, not on the stored drawable field.
     */
    @Override
    public Float get(ArcLoadingDrawable object) {
        return object.getAngle();
    }

    @Override
    public void set(ArcLoadingDrawable object, Float value) {
        object.setAngle(value);
    }
}
