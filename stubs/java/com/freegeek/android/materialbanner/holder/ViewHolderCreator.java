// Stand-in for materialbanner's ViewHolderCreator: makes a holder for each page.
package com.freegeek.android.materialbanner.holder;

public interface ViewHolderCreator<VH extends Holder<?>> {
    VH createHolder();
}
