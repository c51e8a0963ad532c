// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the app's Application, which holds the AppComponent. */
public interface App {
    AppComponent getAppComponent();
}
