/*
 * Supplies the user list from the static UserModule.provideUserList, with a null check on the
 * result.
 */
package com.zenbelix.shoppingmall.di.module;

import com.zenbelix.shoppingmall.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserModule_ProvideUserListFactory implements Factory<List<User>> {
  @Override
  public List<User> get() {
    return provideUserList();
  }

  /**
   * Returns one shared factory instance; it has no fields, so all callers can use it, and the
   * holder class delays creating it until the first create() call.
   */
  public static UserModule_ProvideUserListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UserModule_ProvideUserListFactory INSTANCE = new UserModule_ProvideUserListFactory();
  }
}
