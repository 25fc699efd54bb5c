/*
 * Orders Productpaymentorder objects by ascending getPsorder2 value through Integer.compareTo. The
 * raw Comparator casts both arguments, so other types throw ClassCastException.
 */
package com.obbedor.abss.product.analysis.base;

import com.obbedor.abss.entity.productallot.Productpaymentorder;

import java.util.Comparator;

final class PsorderComparator implements Comparator 
    {

        @Override
        public final int compare(Object obj, Object obj1)
        {
            Productpaymentorder productpaymentorder = (Productpaymentorder)obj;
            Productpaymentorder productpaymentorder1 = (Productpaymentorder)obj1;
            return comparePsorder(productpaymentorder, productpaymentorder1);
        }

		private ProductCashflowCalculator calculator;
		
		private static int comparePsorder(Productpaymentorder productpaymentorder, Productpaymentorder productpaymentorder1)
        {
            Integer integerOne = productpaymentorder.getPsorder2();
            Integer integerTwo = productpaymentorder1.getPsorder2();
            // A null psorder2 on the first argument throws NullPointerException, because the
            // comparison unboxes through it.
            return integerOne.compareTo(integerTwo);
        }
		
		PsorderComparator(ProductCashflowCalculator productCashflowCalculator) {
		}

    }
