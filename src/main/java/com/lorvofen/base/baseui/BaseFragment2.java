package com.lorvofen.base.baseui;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Root of the MVP fragments: an RxFragment, so subclasses can bind streams to fragment events.
 */
public abstract class BaseFragment2 extends RxFragment {
}
