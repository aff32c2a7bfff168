/*
 * Sets up PlayerVideoChatActivity's injection path: its class keys a map entry whose value is this
 * subcomponent factory, and that factory builds an activity-scoped subcomponent using
 * PlayerVideoChatModule.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped;
import com.drarorex.liveclasses.live.di.PlayerVideoChatModule;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing PlayerVideoChatActivity subcomponent.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPlayerVideoChatActivity {

    private ActivityBindingModule_BindPlayerVideoChatActivity() {
    }

    /**
     * The parameter is the nested Factory, which Dagger implements; returning it as
     * AndroidInjector.Factory<?> lets factories for different activity types sit in one shared
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerVideoChatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerVideoChatActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent(modules = {PlayerVideoChatModule.class})
    public interface PlayerVideoChatActivitySubcomponent extends AndroidInjector<PlayerVideoChatActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerVideoChatActivity> {
        }
    }

}
