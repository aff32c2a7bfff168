/*
 * Registers how ChatFragment instances receive their dependencies. A subcomponent factory is bound
 * into a map keyed by the ChatFragment class, and a dispatching Android injector looks it up there
 * when a ChatFragment asks to be injected. The subcomponent's bindings come from
 * LearnFragmentModule.
 */
package com.drarorex.liveclasses.live.di;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule;
import com.drarorex.liveclasses.live.ui.ChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class PlayerVideoChatModule_BindChatFragment {
  private PlayerVideoChatModule_BindChatFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory factory);

  /**
   * Bindings scoped with FragmentScoped exist once per subcomponent instance, so they are shared
   * only within one fragment's injection.
   */
  @Subcomponent(modules = LearnFragmentModule.class)
  @FragmentScoped
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
