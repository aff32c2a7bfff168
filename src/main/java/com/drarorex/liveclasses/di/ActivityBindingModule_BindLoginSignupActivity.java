/*
 * Wires LoginActivity into dagger.android injection, with LoginSignupActivityModule supplying its
 * activity-level bindings; the class-keyed map entry lets the injector find this subcomponent
 * factory from the activity's class.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule;
import com.drarorex.liveclasses.auth.login.ui.LoginActivity;
import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing LoginActivity subcomponent.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLoginSignupActivity {

    private ActivityBindingModule_BindLoginSignupActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);

    /**
     * Each injection creates a new subcomponent, so ActivityScoped objects live as long as that
     * subcomponent and are not shared between two LoginActivity instances.
     */
    @ActivityScoped
    @Subcomponent(modules = {LoginSignupActivityModule.class})
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }

    }

}
