// Stand-in for the 1.x SmartRefreshLayout API (com.scwang.smartrefresh.layout), not served by the registry;
// it hands on to the served 2.x kernel (com.scwang.smart.refresh.layout).
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x refresh header interface: the 2.x one under its 1.x name.
 */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
