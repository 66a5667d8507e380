package org.fenvomex.farmkiosk.application.projects.kbv;

import android.graphics.RectF;

import com.flaviofaria.kenburnsview.Transition;

/**
 * Builds the next Transition from a starting frame and the drawable's bounds.
 */
public interface TransitionGenerator {

    /**
     * @param srcRect      The initial frame
     * @param drawableRect The size of the drawable that will be drawn
     * @return Transition
     * @see Transition
     */
    Transition generateNextTransition(RectF srcRect, RectF drawableRect);

}
