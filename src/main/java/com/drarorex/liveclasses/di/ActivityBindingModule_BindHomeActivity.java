/*
 * Lets HomeActivity be injected through dagger.android: the activity class is the map key and this
 * subcomponent's factory is the value, so a lookup by class yields a factory that builds a
 * subcomponent for that activity instance.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped;
import com.drarorex.liveclasses.home.HomeActivity;
import com.drarorex.liveclasses.home.di.HomeActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing HomeActivity subcomponent.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindHomeActivity {

    private ActivityBindingModule_BindHomeActivity() {
    }

    /**
     * Each activity class may appear only once as a key in this map, since Dagger rejects
     * duplicate map keys.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent(modules = {HomeActivityModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }

    }

}
