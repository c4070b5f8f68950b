/*
 * Maps the network ServiceDTO onto the domain Service, passing id and name unchanged.
 */
@file:JvmName("ServiceDTOKt")

package com.dorrodor.socuslugi.data.network.dto.appointment

import com.dorrodor.socuslugi.domain.models.appointment.Service

fun ServiceDTO.toService(): Service = Service(id, name)
