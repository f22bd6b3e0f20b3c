// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only what
// this app's pie charts call, written from its callers.
package com.github.mikephil.charting.components;

/** A part of the chart that can be switched off. */
public abstract class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
