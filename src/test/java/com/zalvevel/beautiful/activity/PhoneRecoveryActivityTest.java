/*
 * Follows the phone recycling screens in the order the app chains them. PhoneRecoveryActivity
 * starts ShippingMethodActivity, which starts paymentMethodActivity with the tracking number. Each
 * activity is built on its own, so result codes are passed back by hand with receiveResult. The
 * bound and textOf helpers from WithBorrow reach views by their index in the data binding. The
 * second test also checks that the submit is accepted only once for a borrow.
 */
package com.zalvevel.beautiful.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvevel.beautiful.databinding.ActivityPaymentMethodBinding;
import com.zalvevel.beautiful.databinding.ActivityShippingMethodBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Phone recycling: recovery, shipping method, post info and submit. */
public class PhoneRecoveryActivityTest extends WithBorrow {

    @Test
    public void nextOpensShippingAndTheScreenClosesWhenShippingReturns() {
        PhoneRecoveryActivity activity = Robolectric.buildActivity(PhoneRecoveryActivity.class).setup().get();
        // View 1 of the binding is the next button, and it must start the shipping screen.
        bound(bindingOf(activity), 1).performClick();
        Intent shipping = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShippingMethodActivity.class.getName(), shipping.getComponent().getClassName());
        // Returning 129 from shipping must close the recovery screen. The next test shows that
        // shipping finishes with this same code after a successful submit.
        shadowOf(activity).receiveResult(shipping, 129, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippingPassesTheTrackingNumberToTheSubmitWhichSendsThePhoneOnce() throws Exception {
        verifiedUser();
        String borrowId = borrow();
        ShippingMethodActivity shipping = Robolectric.buildActivity(ShippingMethodActivity.class).setup().get();
        ActivityShippingMethodBinding ship = bindingOf(shipping);
        // Waits until the loaded details fill field 1 before reading field 2.
        waitFor(() -> textOf(ship, 1).length() > 0);
        assertEquals("上海市浦东新区示例路100号", textOf(ship, 2));
        assertEquals("", ship.etNums.getText().toString());
        // Submitting with an empty tracking number shows a toast asking for it and starts nothing.
        bound(ship, 6).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shipping).getNextStartedActivity());
        ship.etNums.setText("SF1234567890");
        bound(ship, 6).performClick();
        Intent intent = shadowOf(shipping).getNextStartedActivity();

        // The intent that shipping started is replayed into the submit screen, so that screen gets
        // the same extras, tracking number included.
        paymentMethodActivity activity = Robolectric.buildActivity(paymentMethodActivity.class, intent).setup().get();
        ActivityPaymentMethodBinding binding = bindingOf(activity);
        assertEquals("张三", textOf(binding, 1));
        assertEquals("SF1234567890", textOf(binding, 5));
        assertEquals(PHONE, binding.tvPhone.getText().toString());
        bound(binding, 6).performClick();
        waitFor(activity::isFinishing);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        // After the submit, the borrow's state reads "41".
        assertEquals("41", stateOf(borrowId));
        // Passing the submit screen's result code back to shipping must finish shipping with 129,
        // the code that in turn closes the recovery screen.
        shadowOf(shipping).receiveResult(intent, shadowOf(activity).getResultCode(), null);
        assertTrue(shipping.isFinishing());
        assertEquals(129, shadowOf(shipping).getResultCode());

        // A second submit from the same intent is refused with a toast saying the order needs no
        // shipping, and the screen stays open. The refusal arrives asynchronously, so the toast is
        // polled.
        paymentMethodActivity again = Robolectric.buildActivity(paymentMethodActivity.class, intent).setup().get();
        bound(bindingOf(again), 6).performClick();
        waitFor(() -> "该订单无需寄送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
