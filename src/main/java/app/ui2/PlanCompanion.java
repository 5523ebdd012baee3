/*
 * Returns PlanSerializer.INSTANCE as the KSerializer for Plan.
 */
package app.ui2;

import kotlinx.serialization.KSerializer;

public final class PlanCompanion {
    public final KSerializer<Plan> serializer() {
        return PlanSerializer.INSTANCE;
    }
}
