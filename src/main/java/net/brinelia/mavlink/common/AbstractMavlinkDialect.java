/*
 * Resolves a message id to its payload definition by checking this dialect's own map first and
 * then asking each dependency dialect in list order. The first non-null answer wins, and null
 * means no dialect knows the id.
 */
package net.brinelia.mavlink.common;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * 方言抽象类
 *
 */
public abstract class AbstractMavlinkDialect implements MavlinkDialect {

    private final List<MavlinkDialect> dependencyDialectList;
    private final Map<Integer, PayloadDefinition<?>> payloadDefinitionMap;

    public AbstractMavlinkDialect(List<MavlinkDialect> dependencyDialects, Map<Integer, PayloadDefinition<?>> payloadDefinitions) {
        this.dependencyDialectList = Objects.requireNonNull(dependencyDialects, "dependencyDialectList");
        this.payloadDefinitionMap = Objects.requireNonNull(payloadDefinitions, "payloadDefinitionMap");
    }

    @Override
    public PayloadDefinition<?> getPayloadDefinition(int payloadId) {
        // A map entry holding null is treated like a missing key, so the lookup falls through to
        // the dependencies.
        return Optional.ofNullable(payloadDefinitionMap.get(payloadId)).orElseGet(() -> {
            for (MavlinkDialect dialect : dependencyDialectList) {
                PayloadDefinition payloadDefinition = dialect.getPayloadDefinition(payloadId);
                if (Objects.nonNull(payloadDefinition)) {
                    return payloadDefinition;
                }
            }
            return null;
        });
    }
}
