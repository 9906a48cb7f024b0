/*
 * Tracks the user center's screen history as stacks of title bar configs and keeps them in step
 * with fragment transactions in one content container. pushFragment puts screens on a main stack,
 * and pushFragmentToTag keeps separate stacks keyed by a tag; currentTag picks which stack the
 * next popFragment uses. Each push adds the fragment with a back-stack entry and tells the
 * ScreenChangeListener the new top config. Each pop reports the config left on top, or calls
 * onRootReached when nothing remains. setFragmentManager must run first, since pushes and pops are
 * ignored without a manager, and it empties every stack.
 */
package cn.zalvovo.usercenter.controller.navi;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

import cn.zalvovo.usercenter.AnimRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.fragment.collection.ContainerOpenListener;
import cn.zalvovo.usercenter.fragment.collection.UserCenterOutsideCollection;
import cn.zalvovo.usercenter.fragment.home.UserFunctionFragment;

import java.util.HashMap;
import java.util.Stack;

public final class NavigationManager {
	/**
	 * Created eagerly, so every caller shares one set of stacks and listeners.
	 */
	private static NavigationManager instance = new NavigationManager();

	private FragmentManager fragmentManager;
	/**
	 * Configs of screens pushed with pushFragment, newest on top.
	 */
	private Stack<TitleConfig> mainStack = new Stack<TitleConfig>();
	/**
	 * One stack per tag. A tag's entry goes away when popStack empties it or clearTag drops it,
	 * and after that pops fall through to mainStack.
	 */
	private HashMap<String, Stack<TitleConfig>> stacksByTag = new HashMap<String, Stack<TitleConfig>>();
	/**
	 * Chooses the stack for the next pop. Each push sets it and clearTag resets it to main, but
	 * popStack leaves it unchanged.
	 */
	private String currentTag = "main";

	private NavigationListener navigationListener;
	private ScreenChangeListener screenChangeListener;

	private ContainerOpenListener collectionListener;

	private NavigationManager() {

	}

	public static NavigationManager getInstance() {
		return instance;
	}

	/**
	 * Shared last step of both push methods. The listener hears the new config first, then the
	 * fragment is added over the content container with the config title as its fragment tag,
	 * which is how clearTag finds it again. The back-stack entry lets popStack undo the add with
	 * popBackStack, and a collection is given collectionListener before it is added.
	 */
	private void commitFragment(Fragment fragment, TitleConfig config) {
		if (screenChangeListener != null)
			screenChangeListener.onScreenPushed(config);
		if (fragment instanceof UserCenterOutsideCollection) {
			UserCenterOutsideCollection collection = (UserCenterOutsideCollection) fragment;
			collection.setListener(collectionListener);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(AnimRes.fragment_translate_in,
					AnimRes.fragment_translate_in);
			transaction.add(IdRes.container_content, collection, config.getTitle());
			transaction.addToBackStack(null);
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		} else {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(AnimRes.fragment_translate_in,
					AnimRes.fragment_translate_in);
			transaction.add(IdRes.container_content, fragment, config.getTitle());
			transaction.addToBackStack(null);
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		}
	}

	/**
	 * Pops one config and reports the screen now on top. Example: main holds [A], tag x holds [B]
	 * and x is current; popping x empties it, so x is dropped, A is reported and the fragment back
	 * stack pops once. When the main stack loses its last config, or a tag empties while the main
	 * stack is already empty, onRootReached is called and the fragment back stack is left
	 * untouched.
	 */
	private synchronized void popStack(Stack<TitleConfig> stack) {
		if (!stack.empty()) {
			TitleConfig config;
			stack.pop();

			if (!stack.empty()) {
				config = stack.lastElement();
				if (screenChangeListener != null)
					screenChangeListener.onScreenPopped(config);
			} else {
				if (currentTag == "main") {
					navigationListener.onRootReached();
					return;
				}
				stacksByTag.remove(currentTag);
				if (mainStack.empty()) {
					navigationListener.onRootReached();
					return;
				} else {
					config = mainStack.lastElement();
				}

				if (screenChangeListener != null)
					screenChangeListener.onScreenPopped(config);
			}
			fragmentManager.popBackStack();
		}
	}

	/**
	 * Called as the user center's view is created, before any screen is pushed into it, so the
	 * stacks start empty.
	 */
	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
		mainStack.clear();
		stacksByTag.clear();
		currentTag = "main";
	}

	/**
	 * Pushes the fragment's cached config and makes main current, so later pops use the main stack
	 * even while tag stacks remain.
	 */
	public void pushFragment(Context context, UserCenterAbsFragment fragment) {
		if (fragmentManager != null) {
			TitleConfig config = fragment.getTitleConfig(context);
			mainStack.push(config);
			currentTag = "main";
			commitFragment(fragment, config);
		}
	}

	/**
	 * Creates the tag's stack on first use, then pushes onto it and makes that tag current.
	 */
	public void pushFragmentToTag(Context context, UserCenterAbsFragment fragment, String tag) {
		if (fragmentManager != null) {
			if (!stacksByTag.containsKey(tag)) {
				Stack<TitleConfig> stack = new Stack<TitleConfig>();
				stacksByTag.put(tag, stack);
			}
			TitleConfig config = fragment.getTitleConfig(context);
			stacksByTag.get(tag).push(config);
			currentTag = tag;
			commitFragment(fragment, config);
		}
	}

	public void setNavigationListener(NavigationListener navigationListener) {
		this.navigationListener = navigationListener;
	}

	public void setScreenChangeListener(ScreenChangeListener screenChangeListener) {
		this.screenChangeListener = screenChangeListener;
	}

	public void setCollectionListener(ContainerOpenListener collectionListener) {
		this.collectionListener = collectionListener;
	}

	/**
	 * Removes every fragment recorded on the tag's stack in one closing transaction, finding each
	 * by the title it was added under. It then returns to the main stack and reports that stack's
	 * top config, or calls onRootReached if it is empty. Unknown tags are ignored.
	 */
	public void clearTag(String tag) {
		if (stacksByTag.containsKey(tag)) {
			Stack<TitleConfig> stack = stacksByTag.remove(tag);
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(AnimRes.fragment_translate_in,
					AnimRes.fragment_translate_in);
			while (!stack.empty()) {
				TitleConfig config = stack.pop();
				transaction.remove(fragmentManager.findFragmentByTag(config.getTitle()));
			}
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			transaction.commit();
			currentTag = "main";
			if (!mainStack.empty()) {
				TitleConfig config = mainStack.lastElement();
				if (screenChangeListener != null)
					screenChangeListener.onScreenPopped(config);
			} else {
				navigationListener.onRootReached();
			}
		}
	}

	/**
	 * Shows the user function fragment in the home container, outside the title stacks, so no
	 * listener hears about it. An instance already found by its tag is reused. If it is already
	 * added, it is removed and added again in the same transaction, and the change goes on the
	 * back stack under its own name.
	 */
	public void showUserFunction() {
		if (fragmentManager != null) {

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(AnimRes.fragment_translate_in,
					AnimRes.fragment_translate_in);
			UserFunctionFragment userFunctionFragment = (UserFunctionFragment) fragmentManager
					.findFragmentByTag("UserFunctionFragment");
			if (userFunctionFragment == null) {
				userFunctionFragment = new UserFunctionFragment();
			}
			if (userFunctionFragment.isAdded()) {
				transaction.remove(userFunctionFragment);
			}
			transaction.add(IdRes.home_container_user_function, userFunctionFragment,
					"UserFunctionFragment");
			transaction.addToBackStack("user_function_fragment");
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		}
	}

	/**
	 * Entry point for going back. With an empty main stack and no stack for the current tag, it
	 * goes straight to onRootReached without calling onBeforeNavigate. Otherwise onBeforeNavigate
	 * runs first, then the current tag's stack is popped, or the main stack if that tag has none.
	 */
	public void popFragment() {
		if (fragmentManager != null) {
			if (mainStack.empty() && !stacksByTag.containsKey(currentTag)) {
				navigationListener.onRootReached();
			} else {
				notifyBeforePop();
				if (!stacksByTag.containsKey(currentTag)) {
					popStack(mainStack);
				} else {
					popStack(stacksByTag.get(currentTag));
				}
			}
		}
	}

	public void notifyBeforePop() {
		if (navigationListener != null)
			navigationListener.onBeforeNavigate();
	}
}
