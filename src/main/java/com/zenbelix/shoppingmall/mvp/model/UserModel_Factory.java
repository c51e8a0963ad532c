/*
 * Creates UserModel instances from a repository manager provider, either through get or directly
 * through newInstance.
 */
package com.zenbelix.shoppingmall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
/**
 * Written in the form Dagger 2.28.3 generates it (the build runs no annotation processor).
 */
public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // Asks the provider on every call and returns a new UserModel each time; any caching comes
    // from the DoubleCheck wrapper the component adds.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModel_Factory(repositoryManagerProvider);
  }

  // Builds the model without a provider when the repository manager is already at hand.
  public static UserModel newInstance(IRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }
}
