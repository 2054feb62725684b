/*
 * Declares one method that returns a billing object, typed only as Object.
 */
package com.pellatra.life2048;

public interface RunnerBillingInterface
{
	public abstract Object InitRunnerBilling();
}
