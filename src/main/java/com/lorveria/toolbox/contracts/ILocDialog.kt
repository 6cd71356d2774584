package com.lorveria.toolbox.contracts

/**
 * The location dialog helper that LorveRia.locDialog offers to the host app.
 */
interface ILocDialog
