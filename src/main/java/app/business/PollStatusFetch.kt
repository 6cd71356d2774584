package app.business
