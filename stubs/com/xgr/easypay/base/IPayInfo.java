// Stand-in for EasyPay (com.xgr.easypay), not served by the registry: hands a payment to the pay plug-in given.
package com.xgr.easypay.base;

/**
 * The order data a pay plug-in needs.
 */
public interface IPayInfo {
}
