package com.lorvofen.base.base;

/**
 * Marker for MVP models; ContractProxy instantiates concrete implementations.
 */
public interface BaseModel {
}
